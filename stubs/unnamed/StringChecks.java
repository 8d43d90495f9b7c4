package unnamed;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt under an invented name; toIntOrNull, startsWith and replace are its own. */
public final class StringChecks {
    private StringChecks() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
