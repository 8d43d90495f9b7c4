package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Adapter: kotlinx.coroutines.intrinsics.UndispatchedKt under its shrunk name; B is
 * startUndispatchedOrReturn (the flag is the older library's alwaysRethrow, which the current one
 * always does).
 */
public final class u31 {
    private u31() {
    }

    public static Object B(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
