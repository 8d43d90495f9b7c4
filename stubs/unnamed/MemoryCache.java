package unnamed;

/** Own type: a strong memory cache MemoryTrimCallback trims (as coil's StrongMemoryCache). */
public interface MemoryCache {
    long size();

    /** Trims to at most size bytes; -1 empties it. */
    void trimToSize(long size);
}
