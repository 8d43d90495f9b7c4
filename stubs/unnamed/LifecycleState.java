package unnamed;

import androidx.lifecycle.Lifecycle;

/** Adapter: androidx.lifecycle.Lifecycle.State (an enum) under an invented name; its constants. */
public final class LifecycleState {
    public static final Lifecycle.State INITIALIZED = Lifecycle.State.INITIALIZED;

    private LifecycleState() {
    }
}
