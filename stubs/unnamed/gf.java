package unnamed;

/** Adapter: the lazy list's vertical arrangement or alignment under its shrunk name (an unidentified library type); no member is called. */
public interface gf {
}
