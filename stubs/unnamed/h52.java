package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Adapter: kotlinx.coroutines.internal.ScopeCoroutine under its shrunk name. */
public class h52 extends ScopeCoroutine<Object> {
    /**
     * Takes the continuation first; the library constructor takes the context first.
     */
    public h52(st continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
