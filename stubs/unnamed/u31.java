package unnamed;

import kotlinx.coroutines.TimeoutKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ListenableFutureKt;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MonotonicFrameClock;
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

    /** kotlinx.coroutines' withTimeoutOrNull(millis, block). */
    public static Object E(long millis, Object block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(millis, (Function2) block, continuation);
    }

    /** Compose's CoroutineContext.monotonicFrameClock (a is its withFrameNanos). */
    public static MonotonicFrameClock m(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** androidx.concurrent.futures' ListenableFuture.await. */
    public static Object e(Object future, Continuation continuation) {
        return ListenableFutureKt.await((ListenableFuture) future, continuation);
    }
}
