package unnamed;

/** Adapter: the item provider KeyedCache asks for keys (LazyLayoutItemProvider-like) under an invented name; values is its key index. */
public interface NodeChain {
    Object getValues();
}
