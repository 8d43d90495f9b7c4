package unnamed;

/**
 * Adapter: R8 outline of inlined Kotlin code under an invented name; combine is one data-class
 * hashCode step over a non-null String (as HashUtils.combine); hash is the null-safe hashCode
 * (java.util.Objects.hashCode) a library lambda hands on to (DatabaseQuery case 3).
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int multiplier, String value) {
        return HashUtils.combine(acc, multiplier, value);
    }

    public static int hash(Object value) {
        return java.util.Objects.hashCode(value);
    }
}
