package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

/** Adapter: androidx.compose.runtime.SnapshotStateKt (flow half) under its shrunk name; f is collectAsState of a StateFlow. */
public final class v21 {
    private v21() {
    }

    public static ke2 f(StateFlow<?> flow, Composer composer) {
        // defaults mask 1: the coroutine context takes its default
        return ke2.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}
