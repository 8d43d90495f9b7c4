package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Adapter: kotlinx.coroutines.JobKt and SupervisorKt under an invented name; newJob is Job() and
 * supervisorJob SupervisorJob(), both with no parent.
 */
public final class Jobs {
    private Jobs() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }

    public static ParentJob supervisorJob() {
        return new ParentJob(SupervisorKt.SupervisorJob((Job) null));
    }
}
