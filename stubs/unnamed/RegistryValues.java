package unnamed;

/** Adapter: a key-to-index map of lazy layout keys (LazyLayoutKeyIndexMap-like) under an invented name; only the members KeyedCache calls. */
public interface RegistryValues {
    int indexOf(Object key);

    Object valueAt(int index);
}
