package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.CoroutineContext.plus under an invented name, for a job and a dispatcher. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CombinedContext plus(ParentJob job, CoroutineContext context) {
        return new CombinedContext(job.real.plus(context));
    }
}
