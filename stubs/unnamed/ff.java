package unnamed;

/** Adapter: the lazy list's horizontal alignment under its shrunk name (an unidentified library type); no member is called. */
public interface ff {
}
