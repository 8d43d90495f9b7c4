package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: Kotlin's throw helpers as the shrunk build merged them into db0; only the library
 * members: d throws NoWhenBranchMatchedException (an exhaustive when fell through), n throws
 * IllegalStateException (error(message)), h throws IllegalArgumentException (require / an unknown
 * name). The Compose part of db0 (the instance built with a byte id) is not here.
 */
public final class db0 {
    private db0() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }
}
