package unnamed;

/** Own type under its shrunk name: a marker PointerCountedNode implements; no member is called. */
public interface sg1 {
}
