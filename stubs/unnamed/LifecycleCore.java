package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: androidx.lifecycle.AtomicReference (Lifecycle.internalScopeRef) under an invented name;
 * scopeRef = its java reference. The real one keeps that reference private, so a LifecycleTracker
 * holds its own slot for the scope it makes.
 */
public final class LifecycleCore {
    public final AtomicReference<Object> scopeRef = new AtomicReference<>();
}
