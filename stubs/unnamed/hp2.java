package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Adapter: kotlin.jvm.internal.TypeIntrinsics members the shrunk build merged into hp2; only those:
 * m = beforeCheckcastToFunctionOfArity (arity first). The Compose and flow members of hp2 are not here.
 */
public final class hp2 {
    private hp2() {
    }

    public static Object m(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
