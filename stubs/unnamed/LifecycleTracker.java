package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Adapter: androidx.lifecycle.Lifecycle (an activity's LifecycleRegistry) under an invented name;
 * wraps the real registry, with lifecycle = its internalScopeRef (see LifecycleCore).
 */
public final class LifecycleTracker {
    public final LifecycleRegistry registry;
    public final LifecycleCore lifecycle = new LifecycleCore();

    public LifecycleTracker(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
