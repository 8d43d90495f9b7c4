package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Adapter: kotlin.coroutines.CoroutineContext.plus under an invented name; only the library member plus (job + context). */
public final class Scope {
    private Scope() {
    }

    public static CoroutineContext plus(Job job, CoroutineContext context) {
        return job.plus(context);
    }
}
