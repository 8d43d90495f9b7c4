package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Adapter: kotlinx.coroutines.internal.MainDispatcherLoader under an invented name; main is its
 * dispatcher (Dispatchers.Main), with immediate = Dispatchers.Main.immediate.
 */
public final class MainDispatchers {
    public static final MainDispatchers main = new MainDispatchers();

    public final MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();

    private MainDispatchers() {
    }
}
