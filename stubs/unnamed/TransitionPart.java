package unnamed;

/** Adapter: an unidentified Compose animation type (one half of TransitionPair) under an invented name; no member is called. */
public interface TransitionPart {
}
