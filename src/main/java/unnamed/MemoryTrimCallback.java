/*
 * Component callback that trims the caches reached through a CallbacksOwner when the system
 * reports memory pressure. The owner holds a weak reference to a Fetcher, and each callback works
 * while holding the owner's lock. If the fetcher has been collected, the owner is reset instead of
 * trimmed. Otherwise the trim level picks the action: high levels empty the memory cache and its
 * bookkeeping, middle levels trim through the owner's trimmer, and low levels halve the memory
 * cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
  public final CallbacksOwner owner;

  public MemoryTrimCallback(CallbacksOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void onConfigurationChanged(Configuration cfg) {
    CallbacksOwner owner = this.owner;
    synchronized (owner) {
      if (((Fetcher) ((WeakReference) owner.fetcherRef).get()) == null) {
        owner.reset();
      }
    }
  }

  @Override
  public final void onLowMemory() {
    // Low memory is treated as trim level 80, which takes the full-clear branch.
    onTrimMemory(80);
  }

  @Override
  public final void onTrimMemory(int level) {
    CallbacksOwner owner = this.owner;
    synchronized (owner) {
      Fetcher callback = (Fetcher) ((WeakReference) owner.fetcherRef).get();
      if (callback != null) {
        Fetcher.State fetchState = callback.state;
        // At level 40 and above, trimToSize(-1) evicts everything, and then the entry count and
        // map are cleared under the same lock.
        if (level >= 40) {
          CacheHandle bitmapPool = callback.cacheHandle();
          if (bitmapPool != null) {
            synchronized (bitmapPool.lock) {
              MemoryCache strongMemoryCache = (MemoryCache) bitmapPool.holder.cache;
              strongMemoryCache.trimToSize(-1L);
              Bookkeeping store = bitmapPool.bookkeeping;
              store.count = 0;
              LinkedHashMap map = (LinkedHashMap) store.entries;
              map.clear();
            }
          }
        } else if (level >= 20) {
          // Levels 20 to 39 trim through the owner's trimmer, using the data held in the fetcher's
          // state.
          Trimmer diskCache = (Trimmer) owner.trimmer;
          diskCache.trim(fetchState.data);
        } else if (level >= 10) {
          CacheHandle bitmapPool = callback.cacheHandle();
          if (bitmapPool != null) {
            long size;
            synchronized (bitmapPool.lock) {
              MemoryCache strongMemoryCache = (MemoryCache) bitmapPool.holder.cache;
              size = strongMemoryCache.size();
            }
            long target = size / 2L;
            synchronized (bitmapPool.lock) {
              MemoryCache strongMemoryCache = (MemoryCache) bitmapPool.holder.cache;
              strongMemoryCache.trimToSize(target);
            }
          }
        }
      } else {
        // When the fetcher is gone there is nothing to trim, so the owner is reset.
        owner.reset();
      }
    }
  }
}
