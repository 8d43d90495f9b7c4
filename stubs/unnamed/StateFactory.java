package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Adapter: androidx.compose.runtime.SnapshotStateKt under an invented name; mutableState is mutableStateOf with the structural policy, rememberUpdated is rememberUpdatedState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateHolder mutableState(Object value) {
        return new MutableStateHolder(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** rememberUpdatedState: one remembered state that each pass sets to the newest value. */
    public static MutableStateHolder rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = mutableState(value);
            composer.updateRememberedValue(state);
        }
        ((MutableStateHolder) state).setValue(value);
        return (MutableStateHolder) state;
    }
}
