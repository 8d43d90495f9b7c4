package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.ui.Modifier under an invented name; the lb1 wrapper whose then keeps the
 * adapter type. A library modifier comes in through of.
 */
public interface UiModifier extends lb1 {
    static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new Wrapped(lb1.real(modifier));
    }

    @Override
    default UiModifier then(Modifier other) {
        return of(real().then(lb1.real(other)));
    }

    /** A library modifier under the adapter type; equal when the wrapped modifiers are. */
    final class Wrapped implements UiModifier {
        private final Modifier real;

        Wrapped(Modifier real) {
            this.real = real;
        }

        @Override
        public Modifier real() {
            return real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof lb1 && real.equals(((lb1) other).real());
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
