package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Adapter: LazyLayoutItemContentFactory's CachedItemContent (private) under an invented name: its
 * owner, content type, key, cached value and the content lambda, made once.
 */
public final class CacheEntry {
    public final KeyedCache owner;
    public final int type;
    public final Object key;
    public final Object value;
    public ComposableLambda actual;

    public CacheEntry(KeyedCache owner, int type, Object key, Object value) {
        this.owner = owner;
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
