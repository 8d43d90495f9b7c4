package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adapter: the safe-cast lambda of kotlinx.coroutines.CoroutineDispatcher.Key under an invented
 * name; invoke gives the element back when it is a dispatcher, else null. The id picks the lambda
 * in the shrunk build; 25, the dispatcher cast, is the only one the app builds.
 */
public final class SafeCast implements Function1<CoroutineContext.Element, CoroutineContext.Element> {
    public final byte id;

    public SafeCast(byte id) {
        this.id = id;
    }

    @Override
    public CoroutineContext.Element invoke(CoroutineContext.Element element) {
        return element instanceof CoroutineDispatcher ? element : null;
    }
}
