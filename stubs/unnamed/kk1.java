package unnamed;

/**
 * Adapter: code the shrinker outlined from Kotlin data classes' hashCode under a shrunk name; only
 * the hashing steps: e adds a Boolean's hash and multiplies, a adds a Float's hash and multiplies.
 */
public final class kk1 {
    private kk1() {
    }

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
