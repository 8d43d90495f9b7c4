package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines.CoroutineScope under its shrunk name. */
public interface hv extends CoroutineScope {

    /** getCoroutineContext. */
    default CoroutineContext l() {
        return getCoroutineContext();
    }
}
