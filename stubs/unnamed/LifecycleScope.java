package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: androidx.lifecycle.LifecycleCoroutineScopeImpl under a second invented name (see
 * LifecycleHolder), made over a LifecycleTracker's registry.
 */
public final class LifecycleScope extends LifecycleHolder {
    public LifecycleScope(LifecycleTracker tracker, CoroutineContext coroutineContext) {
        super(tracker.registry, coroutineContext);
    }
}
