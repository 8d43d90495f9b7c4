package unnamed;

/** Own type: the unidentified instant value InstantProvider.toInstant returns; no member is called. */
public interface Timestamp {
}
