package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlinx.coroutines.internal.LimitedDispatcher under its own name, wrapping the real one over a TaskDispatcher. */
public final class LimitedDispatcher extends TaskDispatcher {
    private final kotlinx.coroutines.internal.LimitedDispatcher limited;

    public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.limited = new kotlinx.coroutines.internal.LimitedDispatcher(dispatcher, parallelism, null);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        limited.dispatch(context, block);
    }
}
