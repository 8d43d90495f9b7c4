package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Adapter: kotlinx.coroutines.scheduling.DefaultScheduler (internal) under an invented name; a
 * dispatcher that hands every task on to Dispatchers.Default.
 */
public final class DefaultDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher real = kotlinx.coroutines.Dispatchers.getDefault();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }
}
