package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: androidx.compose.runtime.SnapshotStateKt under an invented name; mutableState is mutableStateOf with the structural policy. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateHolder mutableState(Object value) {
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
