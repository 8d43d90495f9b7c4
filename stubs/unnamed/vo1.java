package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Adapter: androidx.compose.runtime.CompositionLocalMap under its shrunk name. The map xj0.l
 * reads from the composer is wrapped by of; the wrapper answers get from the map it wraps.
 */
public interface vo1 extends CompositionLocalMap {
    static vo1 of(CompositionLocalMap map) {
        return map instanceof vo1 ? (vo1) map : new Wrapped(map);
    }

    /**
     * A library map under the adapter type and its invented names (LocalMap, CompositionLocals,
     * LocalValueMap); equal when the wrapped maps are.
     */
    final class Wrapped implements LocalValueMap {
        private final CompositionLocalMap real;

        Wrapped(CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped && real.equals(((Wrapped) other).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
