package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: kotlin.coroutines.CoroutineContext.Element under an invented name. Implementations give
 * the members in the invented types (ContextElement); the real members hand on to Element's own
 * defaults, so an entry works in a real context too.
 */
public interface ContextEntry extends ExecutionContext, CoroutineContext.Element {
    @Override
    ContextKey getKey();

    ExecutionContext minusKey(ContextKey key);

    ExecutionContext plus(ExecutionContext context);

    ContextEntry get(ContextKey key);

    Object fold(Function2 operation, Object initial);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
