package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.CoroutineContext.Element under an invented name. */
public interface CoroutineElement extends CoroutineContext.Element {
}
