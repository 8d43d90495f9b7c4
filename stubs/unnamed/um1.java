package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf makes)
 * under its shrunk name; it wraps the library state, so reads and writes go through the snapshot
 * system as they do on the state itself.
 */
public class um1 implements vd1 {
    private final MutableState<Object> real;

    public um1(MutableState<Object> real) {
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

    @Override
    public String toString() {
        return real.toString();
    }
}
