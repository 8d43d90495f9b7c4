package unnamed;

/** Own type: a memory cache MemoryTrimCallback trims under its lock: the strong cache and the weak bookkeeping. */
public final class CacheHandle {
    /** Holds the strong MemoryCache. */
    public static final class Holder {
        public Object cache;
    }

    public final Object lock = new Object();
    public final Holder holder = new Holder();
    public final Bookkeeping bookkeeping = new Bookkeeping();
}
