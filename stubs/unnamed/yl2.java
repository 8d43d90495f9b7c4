package unnamed;

/** Adapter: the layout coordinates LegacyTextFieldState keeps (LayoutCoordinates-like, a guess) under its shrunk name; no member is called. */
public interface yl2 {
}
