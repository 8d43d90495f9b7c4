package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Adapter: kotlinx.coroutines internal helpers under an invented name; dispatchYieldUnconfined is
 * DispatchedContinuationKt.safeDispatch, getHexAddress is DebugStringsKt.getHexAddress.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void dispatchYieldUnconfined(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        DispatchedContinuationKt.safeDispatch(dispatcher, context, block);
    }

    public static String getHexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
