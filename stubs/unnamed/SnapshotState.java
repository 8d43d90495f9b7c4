package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: androidx.compose.runtime.SnapshotStateKt under an invented name (the same as d31); mutableStateOf with the structural policy. */
public final class SnapshotState {
    private SnapshotState() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
