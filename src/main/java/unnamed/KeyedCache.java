/*
 * Keeps one composable lambda per key in a scatter map. getOrCreateEntry reuses an entry only when
 * both its type and its cached value match. On a match it creates the entry's ComposableLambdaImpl
 * lazily, or returns the one already stored; otherwise it puts a new entry under the key.
 * getCachedValue reads the value from the map first and falls back to the chain's registry values.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class KeyedCache {
    public final androidx.compose.runtime.saveable.SaveableStateHolder context;
    public final NodeChain chain;
    public final MutableScatterMap entries;

    public KeyedCache(final androidx.compose.runtime.saveable.SaveableStateHolder context, final NodeChain chain) {
        this.context = context;
        this.chain = chain;
        // touches LongArrays so it is initialised before the map is created
        final long[] maxSize = ScatterMapKt.EmptyGroup;
        this.entries = new MutableScatterMap();
    }

    public final ComposableLambda getOrCreateEntry(final int type, final Object key, final Object cachedValue) {
        final MutableScatterMap entries = this.entries;
        final CacheEntry entry = (CacheEntry) entries.get(key);
        // Objects.equals treats two null cached values as a match.
        if (entry != null && entry.type == type && java.util.Objects.equals(entry.value, cachedValue)) {
            ComposableLambda actual = entry.actual;
            // The lambda is built on first use and stored on the entry, so later matching calls
            // return the same instance.
            if (actual == null) {
                final KeyedCache keyedCache = entry.owner;
                final ValueProvider provider = new ValueProvider(keyedCache, entry, (byte) 10);
                actual = new ComposableLambdaImpl(818252804, true, provider);
                entry.actual = actual;
            }
            return actual;
        }
        // A missing or mismatched entry is replaced under the same key, which drops the old
        // entry's lambda.
        final CacheEntry newEntry = new CacheEntry(this, type, key, cachedValue);
        entries.put(key, newEntry);
        final ComposableLambda actual2 = newEntry.actual;
        // Whether the new entry already has a lambda depends on the CacheEntry constructor, so
        // both cases are handled.
        if (actual2 == null) {
            final ValueProvider provider = new ValueProvider(this, newEntry, (byte) 10);
            return newEntry.actual = new ComposableLambdaImpl(818252804, true, provider);
        }
        return actual2;
    }

    public final Object getCachedValue(final Object o) {
        // A null key returns null without any lookup.
        if (o != null) {
            final CacheEntry entry = (CacheEntry) this.entries.get(o);
            if (entry != null) {
                return entry.value;
            }
            final RegistryValues values = (RegistryValues) this.chain.getValues();
            final int index = values.indexOf(o);
            // -1 means the key is not in the registry values either, and the method returns null.
            if (index != -1) {
                return values.valueAt(index);
            }
        }
        return null;
    }
}
