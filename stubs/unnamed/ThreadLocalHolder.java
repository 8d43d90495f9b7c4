package unnamed;

/** Own type: the per-thread buffer slot Deflate64InputStream reads before releasing its decoder. */
public final class ThreadLocalHolder {
    public static final ThreadLocal BUFFER = new ThreadLocal();
}
