package unnamed;

/** Adapter: the snapshot SnapshotStateHolder hands out (unidentified library type); its state and result. */
public final class LoadedSnapshot {
    public Object state;
    public Object result;
}
