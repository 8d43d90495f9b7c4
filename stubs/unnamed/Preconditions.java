package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Adapter: Kotlin's throw helpers and merged lambdas under the invented name Preconditions (the
 * same as db0): an instance is db0's kind (kind 1 is spacedBy's alignment calculator);
 * noWhenBranchMatched is db0.d, unreachable throws NoWhenBranchMatchedException; fail is kotlin's
 * error (IllegalStateException), illegalArgument its require failure (IllegalArgumentException).
 */
public class Preconditions extends db0 {
    public Preconditions(byte kind) {
        super(kind);
    }

    public static void noWhenBranchMatched() {
        db0.d();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
