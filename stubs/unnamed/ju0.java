package unnamed;

/** Adapter: androidx.compose.ui.unit.IntOffset boxed, under its shrunk name; a is the packed offset. */
public final class ju0 {
    public final long a;

    public ju0(long packed) {
        a = packed;
    }
}
