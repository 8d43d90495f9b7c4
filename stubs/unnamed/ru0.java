package unnamed;

/** Adapter: androidx.compose.ui.unit.IntSize boxed, under its shrunk name; a is the packed size. */
public final class ru0 {
    public final long a;

    public ru0(long packed) {
        a = packed;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
