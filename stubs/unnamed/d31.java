package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: androidx.compose.runtime.SnapshotStateKt under its shrunk name; v is mutableStateOf with the structural policy. */
public final class d31 {
    private d31() {
    }

    public static um1 v(Object value) {
        return new um1(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
