package unnamed;

/**
 * Adapter: kotlin.jvm.internal.Intrinsics under its simple name, for the files that name it without
 * importing it; noWhenBranchMatched throws what a `when` with no matching branch throws.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
