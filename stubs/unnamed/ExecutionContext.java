package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.CoroutineContext under an invented name (yu, its shrunk name, is one). */
public interface ExecutionContext extends CoroutineContext {
}
