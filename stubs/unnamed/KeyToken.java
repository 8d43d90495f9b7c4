package unnamed;

/** Adapter: one of the key objects R8 merged into one class (kind tells them apart); a CoroutineContext.Key. */
public final class KeyToken implements ContextKey {
    public final byte kind;

    public KeyToken(byte kind) {
        this.kind = kind;
    }
}
