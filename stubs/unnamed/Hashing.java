package unnamed;

/** Adapter: R8 outline of inlined Kotlin code under an invented name; combine is one data-class hashCode step over a non-null String (as HashUtils.combine). */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return HashUtils.combine(acc, multiplier, value);
    }
}
