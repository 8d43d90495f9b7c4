package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: kotlin.coroutines.CoroutineContext under its shrunk name (also the invented
 * ExecutionContext); v is get, o is plus, F is minusKey, z is fold with the operation first. of gives
 * a library context this type.
 */
public interface yu extends ExecutionContext {
    default Object v(Key key) {
        return get(key);
    }

    default yu o(CoroutineContext context) {
        return of(plus(context));
    }

    default yu F(Key key) {
        return of(minusKey(key));
    }

    default Object z(Function2 operation, Object initial) {
        return fold(initial, operation);
    }

    static yu of(CoroutineContext context) {
        return context instanceof yu ? (yu) context : new Wrapped(context);
    }

    /** A library context under this type; every call goes to it. */
    final class Wrapped implements yu {
        public final CoroutineContext context;

        Wrapped(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other instanceof Wrapped ? ((Wrapped) other).context : other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped ? context.equals(((Wrapped) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
