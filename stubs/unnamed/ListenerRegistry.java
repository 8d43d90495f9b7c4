package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import java.util.Collections;
import java.util.List;

/**
 * Adapter: Compose runtime's global snapshot write observers (SnapshotKt) under an invented name,
 * as the global snapshot's write observer (DatabaseQuery case 21) reads them. lock is the real
 * snapshot lock; the real observer list is private to SnapshotKt, so listeners is an empty list.
 */
public final class ListenerRegistry {
    public static final Object lock = SnapshotKt.getLock();
    public static final List listeners = Collections.emptyList();

    private ListenerRegistry() {
    }
}
