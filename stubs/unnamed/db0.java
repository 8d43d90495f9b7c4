package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: Kotlin's throw helpers as the shrunk build merged them into db0; only the library
 * members: d throws NoWhenBranchMatchedException (an exhaustive when fell through), n throws
 * IllegalStateException (error(message)), h throws IllegalArgumentException (require / an unknown
 * name), r throws KotlinNothingValueException. An instance is one of the shrinker's merged lambdas,
 * kind its id: kind 1 is the alignment calculator Arrangement.spacedBy(space) uses, which nb takes
 * as it is (the library's own).
 */
public class db0 {
    public final byte kind;

    public db0(byte kind) {
        this.kind = kind;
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

    /**
     * Throws KotlinNothingValueException, as compiled code does after a call that returns Nothing.
     */
    public static void r() {
        throw new KotlinNothingValueException();
    }
}
