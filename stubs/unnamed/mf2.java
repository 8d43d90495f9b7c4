package unnamed;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under its shrunk name; only the library members: V = isBlank, M = contains(char) (not ignoring case). */
public final class mf2 {
    private mf2() {
    }

    public static boolean V(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean M(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
