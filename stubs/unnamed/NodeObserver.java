package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: androidx.compose.ui.node.OwnerSnapshotObserver (private state) under an invented name:
 * the real SnapshotStateObserver it wraps and its lookahead-measure change callback.
 */
public final class NodeObserver {
    public SnapshotStateObserver readObserver;
    public Function1 lookaheadMeasureCallback;
}
