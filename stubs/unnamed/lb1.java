package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.ui.Modifier under its shrunk name. A library modifier comes in through
 * of, which wraps it; real gives the library modifier back. The wrapper answers the fold and
 * query methods of the one it wraps (c is then), so it can also be handed to the library as it is.
 */
public interface lb1 extends Modifier {
    Modifier real();

    static lb1 of(Modifier modifier) {
        return modifier instanceof lb1 ? (lb1) modifier : new Wrapped(modifier);
    }

    static Modifier real(Modifier modifier) {
        return modifier instanceof lb1 ? ((lb1) modifier).real() : modifier;
    }

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real().foldIn(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real().foldOut(initial, operation);
    }

    @Override
    default boolean any(Function1<? super Element, Boolean> predicate) {
        return real().any(predicate);
    }

    @Override
    default boolean all(Function1<? super Element, Boolean> predicate) {
        return real().all(predicate);
    }

    @Override
    default lb1 then(Modifier other) {
        return of(real().then(real(other)));
    }

    /** then under its shrunk name. */
    default lb1 c(Modifier other) {
        return then(other);
    }

    /**
     * A library modifier under the adapter type and its invented names (unnamed.Modifier, UiModifier); equal
     * when the wrapped modifiers are.
     */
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
