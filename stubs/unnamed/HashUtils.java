package unnamed;

/** Adapter: R8 outlines of inlined Kotlin code; combine is one data-class hashCode step over a non-null String. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
