package unnamed;

import kotlinx.coroutines.CompletableJob;

/** Adapter: kotlinx.coroutines.SupervisorJobImpl (package-private) under an invented name; it wraps the job SupervisorJob() makes. */
public final class ParentJob {
    public final CompletableJob real;

    public ParentJob(CompletableJob real) {
        this.real = real;
    }
}
