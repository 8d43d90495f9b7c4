package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * Adapter: kotlinx.coroutines.CompletableDeferredImpl (final and internal, so made here over its
 * base JobSupport as the library does) under an invented name; initParent is initParentJob,
 * getState is JobSupport's state, complete/completeExceptionally/await are CompletableDeferred's.
 */
public class JobImpl extends JobSupport {
    public JobImpl(boolean active) {
        super(active);
    }

    public final void initParent(Job parent) {
        initParentJob(parent);
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    public final boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    public final boolean completeExceptionally(Throwable cause) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(cause, false));
    }

    public final Object await(Continuation<Object> completion) {
        return awaitInternal(completion);
    }
}
