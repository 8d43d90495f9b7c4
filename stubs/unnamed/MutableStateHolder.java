package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Adapter: androidx.compose.runtime.MutableState (what mutableStateOf makes) under an invented
 * name; the same wrapper as um1, so reads and writes go through the snapshot system.
 */
public final class MutableStateHolder extends um1 {
    public MutableStateHolder(MutableState<Object> real) {
        super(real);
    }
}
