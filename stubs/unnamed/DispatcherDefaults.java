package unnamed;

/** Adapter: kotlinx.coroutines.Dispatchers under an invented name; defaultDispatcher is Dispatchers.Default. */
public final class DispatcherDefaults {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherDefaults() {
    }
}
