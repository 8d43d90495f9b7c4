package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: kotlinx.coroutines.Dispatchers.IO under an invented name, typed as the shrunk
 * CoroutineDispatcher (TaskDispatcher); shared dispatches on the real Dispatchers.IO.
 */
public final class DispatcherSource {
    public static final TaskDispatcher shared = new TaskDispatcher() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    };

    private DispatcherSource() {
    }
}
