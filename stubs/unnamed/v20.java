package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Adapter: kotlinx.coroutines.DispatchedCoroutine (final in the library, so made here as the
 * library does) under its shrunk name. i is the decision (0 undecided, 1 suspended, 2 resumed),
 * j its field offset for dc.a; h is resumeWith with a failure, Q the job state. A result that
 * comes before the caller suspended is left for the caller (2); after it, the caller is resumed
 * through its dispatcher.
 */
public class v20 extends h52 {
    public static final long j;

    static {
        try {
            j = dc.a.objectFieldOffset(v20.class.getDeclaredField("i"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int i;

    public v20(st continuation, CoroutineContext context) {
        super(continuation, context);
    }

    public final void h(yy1 failure) {
        resumeWith(kotlin.ResultKt.createFailure(failure.exception));
    }

    public final Object Q() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (dc.a.compareAndSwapInt(this, j, 0, 2)) {
            return;
        }
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont),
                CompletionStateKt.recoverResult(state, uCont));
    }
}
