package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adapter: kotlin.coroutines.AbstractCoroutineContextElement under an invented name; elementKey
 * is the element's key. Its one subclass, TaskDispatcher, is the app's own copy of
 * CoroutineDispatcher, so it builds on the real CoroutineDispatcher (an
 * AbstractCoroutineContextElement keyed by ContinuationInterceptor.Key) and dispatchers pass to
 * the library unchanged.
 */
public abstract class AbstractContextElement extends CoroutineDispatcher {
    public final CoroutineContext.Key<?> elementKey;

    protected AbstractContextElement(CoroutineContext.Key<?> key) {
        this.elementKey = key;
    }
}
