package unnamed;

/** Own type: the image loader MemoryTrimCallback trims (as coil's RealImageLoader): its state and memory cache. */
public abstract class Fetcher {
    /** The loader's state; data is what the trimmer trims. */
    public static final class State {
        public Object data;
    }

    public final State state = new State();

    /** The memory cache, or null when the loader has none. */
    public abstract CacheHandle cacheHandle();
}
