package unnamed;

/** Adapter: androidx.compose.ui.text.TextRange boxed (a packed long) under its shrunk name; b is TextRange.Zero. */
public final class em2 {
    public static final long b = 0L;
    public final long a;

    public em2(long packed) {
        a = packed;
    }
}
