package unnamed;

/** Adapter: androidx.compose.ui.node.TouchBoundsExpansion's packing under an invented name: NONE (no expansion), KIND, and pack (four px values, 16 bits each). */
public final class TouchBounds {
    public static final long NONE = 0L;
    public static final int KIND = 0;

    private TouchBounds() {
    }

    public static long pack(int start, int top, int end, int bottom) {
        return ((long) (start & 0xffff) << 48) | ((long) (top & 0xffff) << 32) | ((long) (end & 0xffff) << 16) | (bottom & 0xffff);
    }
}
