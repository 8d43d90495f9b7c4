package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.CoroutineContext under an invented name. */
public interface ExecutionContext extends CoroutineContext {
}
