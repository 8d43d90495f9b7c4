package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.CoroutineContext.Key under an invented name. */
public interface ContextKey extends CoroutineContext.Key {
}
