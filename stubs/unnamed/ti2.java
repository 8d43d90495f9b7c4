package unnamed;

/** Own type under its shrunk name: the constant l SystemDns.b hands into a d91; no member is called. */
public final class ti2 {
    public static final ti2 l = new ti2();
}
