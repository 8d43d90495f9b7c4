package unnamed;

import kotlinx.coroutines.NonCancellable;

/** Adapter: the job kotlinx.coroutines.JobCancellationException reports when it has none; NO_JOB is NonCancellable. */
public final class Sentinels {
    public static final Object NO_JOB = NonCancellable.INSTANCE;

    private Sentinels() {
    }
}
