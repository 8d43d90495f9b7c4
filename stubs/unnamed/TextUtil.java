package unnamed;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text (take) under the invented name TextUtil. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
