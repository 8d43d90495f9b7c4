package unnamed;

/** Own type: a local ContinuationImpl2 keeps across suspensions; no member is called. */
public interface Store {
}
