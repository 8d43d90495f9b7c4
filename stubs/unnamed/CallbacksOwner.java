package unnamed;

import java.lang.ref.WeakReference;

/**
 * Own type: the image loader's system-callbacks owner MemoryTrimCallback reads (as coil's
 * AndroidSystemCallbacks; the app calls it CacheOwner, a name KeyedCache gives another
 * type): a weak reference to the loader, its disk-cache trimmer, and reset for
 * when the loader is gone.
 */
public abstract class CallbacksOwner {
    public WeakReference fetcherRef;
    public Object trimmer;

    public abstract void reset();
}
