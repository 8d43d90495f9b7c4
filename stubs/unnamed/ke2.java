package unnamed;

import androidx.compose.runtime.State;

/** Adapter: androidx.compose.runtime.State under its shrunk name; of wraps a library State, which then answers getValue. */
public interface ke2 extends State<Object> {
    static ke2 of(State<?> state) {
        return state instanceof ke2 ? (ke2) state : new Wrapped(state);
    }

    /** A library State under the adapter type. */
    final class Wrapped implements ke2 {
        private final State<?> real;

        Wrapped(State<?> real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }
    }
}
