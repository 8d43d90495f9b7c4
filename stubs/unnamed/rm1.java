package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Adapter: androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf) under its shrunk name. */
public class rm1 extends SnapshotMutableIntStateImpl {
    public rm1(int value) {
        super(value);
    }
}
