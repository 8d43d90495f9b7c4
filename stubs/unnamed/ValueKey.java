package unnamed;

/** Adapter: the value a ValueElement carries (unidentified library type) under an invented name; no member is called. */
public interface ValueKey {
}
