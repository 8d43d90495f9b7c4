package unnamed;

/** Adapter: kotlin.collections.MapsKt under its shrunk name; r is mapCapacity (private in the library, so made here as it does). */
public final class w91 {
    private w91() {
    }

    public static int r(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < 1 << 30) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
