package unnamed;

import kotlin.Lazy;

/**
 * Adapter: an unidentified Compose state holder (its private state; AnchoredDraggableState-like,
 * a guess) under an invented name; only what ValueSupplier reads.
 */
public abstract class SnapshotStateHolder {
    public Lazy lazySnapshot;

    public abstract Object currentValue();

    public abstract Object pendingValue();

    public abstract LoadedSnapshot snapshot();
}
