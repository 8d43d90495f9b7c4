package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: kotlinx.coroutines.UndispatchedCoroutine (final in the library, so made here over
 * ScopeCoroutine) under its shrunk name; h is its context, whose thread state the caller installs
 * and restores around the block.
 */
public class zq2 extends h52 {
    public final CoroutineContext h;

    public zq2(st continuation, CoroutineContext context) {
        super(continuation, context);
        h = getContext();
    }
}
