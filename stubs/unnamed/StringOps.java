package unnamed;

import java.util.List;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.text.StringsKt under an invented name; only the library members. substringBefore
 * keeps its default (the whole text when the delimiter is missing); trimText is trim(CharSequence);
 * splitWords is split(Regex("\\s+")) (a leading space gives an empty first word).
 */
public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String drop(String text, int count) {
        return StringsKt.drop(text, count);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> splitWords(String text) {
        return new Regex("\\s+").split(text, 0);
    }
}
