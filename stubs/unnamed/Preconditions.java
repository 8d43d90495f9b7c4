package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Adapter: Kotlin's throw helpers under an invented name (as db0); only unreachable, NoWhenBranchMatchedException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
