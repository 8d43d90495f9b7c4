package unnamed;

/**
 * Adapter: a shrunk merged ThreadLocal (AndroidUiDispatcher's per-thread dispatcher; kind its id)
 * under an invented name; it starts empty.
 */
public final class DispatcherLocal extends ThreadLocal<Object> {
    public final byte kind;

    public DispatcherLocal(byte kind) {
        this.kind = kind;
    }
}
