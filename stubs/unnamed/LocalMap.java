package unnamed;

/**
 * Adapter: androidx.compose.runtime.PersistentCompositionLocalMap under an invented name, seen as
 * the CompositionLocalMap vo1. get(LocalKey) and containsKey are the persistent map's own (holder
 * lookup, not value lookup); they need a map built by LocalMapBuilder (EMPTY is the empty one).
 */
public interface LocalMap extends vo1 {
    LocalMap EMPTY = LocalMapBuilder.EMPTY;

    /** The holder stored for key, or null. */
    default ValueHolder get(LocalKey key) {
        return LocalMapBuilder.persistent(this).holderOf(key);
    }

    default boolean containsKey(LocalKey key) {
        return LocalMapBuilder.persistent(this).holderOf(key) != null;
    }
}
