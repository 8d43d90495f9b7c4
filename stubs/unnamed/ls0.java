package unnamed;

/** Own type under its shrunk name: the constant b SystemDns.b hands into a d91; no member is called. */
public final class ls0 {
    public static final ls0 b = new ls0();
}
