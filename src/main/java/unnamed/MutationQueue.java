package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.foundation.MutationInterruptedException;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Single-pending mutation queue with last-writer-wins semantics.
 */
public final class MutationQueue {

    // AtomicReference holding the latest pending mutation; null if none is active.
    public final AtomicReference<Mutation> pending = new AtomicReference<>(null);
    public final Mutex lock = MutexKt.Mutex(false);

    /**
     * Attempts to submit a new mutation.
     */
    public final void submit(Mutation mutation) {
        // Each pass re-reads pending, so the priority check is redone against whichever mutation
        // won a race.
        while (true) {
            Mutation current = pending.get();
            // Throw if the pending mutation has a higher priority
            if (current != null &&
                    mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException(
                        "Current mutation had a higher priority"
                );
            }
            // Try to replace atomically while the pending mutation is unchanged
            do {
                // The displaced mutation is signalled only after a successful swap. That way it is
                // completed once, by the thread that replaced it.
                if (pending.compareAndSet(current, mutation)) {
                    if (current != null) current.signal.cancel(
                            new MutationInterruptedException()
                    );
                    return;
                }
            } while (pending.get() == current);
            // Otherwise another thread beat us; retry
        }
    }
}
