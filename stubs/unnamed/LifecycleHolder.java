package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Adapter: androidx.lifecycle.LifecycleCoroutineScopeImpl (final) under an invented name, as a real
 * LifecycleCoroutineScope; registry = its lifecycle. Its register body is StartupTasks case 3;
 * onStateChanged is the real one: once the lifecycle is destroyed, it stops observing and cancels
 * the scope.
 */
public class LifecycleHolder extends LifecycleCoroutineScope implements LifecycleEventObserver, hv {
    public final LifecycleRegistry registry;
    private final CoroutineContext coroutineContext;

    public LifecycleHolder(LifecycleRegistry registry, CoroutineContext coroutineContext) {
        this.registry = registry;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return registry;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (registry.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            registry.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
