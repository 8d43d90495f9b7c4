package unnamed;

/** Adapter: kotlin.Pair (a final class) under its shrunk name: f the first value, g the second. */
public final class im1 {
    public final Object f;
    public final Object g;

    public im1(Object f, Object g) {
        this.f = f;
        this.g = g;
    }
}
