package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: androidx.compose.runtime.MutableState (what mutableStateOf makes) under an invented
 * name; it wraps the library state, so reads and writes go through the snapshot system.
 */
public final class MutableStateHolder implements MutableState<Object> {
    private final MutableState<Object> real;

    public MutableStateHolder(MutableState<Object> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return real.component2();
    }
}
