package unnamed;

/** Adapter: R8 outlines of inlined Kotlin code; hashStep is one data-class hashCode step, (acc + value) * multiplier. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
