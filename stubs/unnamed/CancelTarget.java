package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Adapter: kotlinx.coroutines.Job under an invented name (identified from its one use, a coroutine
 * body that cancels it); cancel(target) is Job.cancel with no cause.
 */
public interface CancelTarget extends Job {
    static void cancel(CancelTarget target) {
        target.cancel((CancellationException) null);
    }
}
