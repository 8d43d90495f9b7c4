package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface hv extends CoroutineScope {
}
