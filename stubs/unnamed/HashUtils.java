package unnamed;

/**
 * Adapter: R8 outlines of inlined Kotlin code; combine and hashString are one data-class hashCode
 * step over a non-null String, hashObject the same over a non-null object (value first).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashString(int acc, int multiplier, String value) {
        return combine(acc, multiplier, value);
    }

    public static int hashObject(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
