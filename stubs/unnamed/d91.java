package unnamed;

/** Own type under its shrunk name: what u30.b returns, holding its two constants and the input. */
public final class d91 {
    public final ti2 first;
    public final ls0 second;
    public final t30 input;

    public d91(ti2 first, ls0 second, t30 input) {
        this.first = first;
        this.second = second;
        this.input = input;
    }
}
