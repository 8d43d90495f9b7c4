package unnamed;

/**
 * Adapter: R8 outlines of Kotlin string templates under an invented name. concat and concat2 are
 * text + value; join and formatCountLabel put their parts in order; begin, appendFields and finish
 * build a data-class toString (begin appends its five parts to a new builder).
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, String value) {
        return text + value;
    }

    public static String concat2(String text, String value) {
        return text + value;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String formatCountLabel(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static StringBuilder begin(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    public static void appendFields(StringBuilder sb, String first, String separator, String second, String next) {
        ValueUtils.appendFields(sb, first, separator, second, next);
    }

    public static String finish(StringBuilder sb, String last, String suffix) {
        sb.append(last);
        sb.append(suffix);
        return sb.toString();
    }
}
