package unnamed;

/**
 * Adapter: R8 outlines of inlined Kotlin code (data-class hashCode and toString steps). combine and
 * combineLong are (acc + hash(value)) * multiplier; appendFields appends its four strings in order; concat joins its three.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, String first, String separator, String second, String next) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(next);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
