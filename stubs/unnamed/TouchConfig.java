package unnamed;

/** Adapter: a hover node's stylus touch-bounds setting (unidentified library type) under an invented name; no member is called. */
public interface TouchConfig {
}
