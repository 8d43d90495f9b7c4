package unnamed;

/** Own type under its shrunk name: a local ContinuationState2 keeps across suspensions; no member is called. */
public interface gx1 {
}
