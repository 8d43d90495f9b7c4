package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** Adapter: kotlinx.coroutines.JobKt under an invented name; newJob is Job() with no parent. */
public final class Jobs {
    private Jobs() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }
}
