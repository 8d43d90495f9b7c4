package unnamed;

/** Adapter: a snapshot SessionLoader.load keeps across suspension (unidentified library type) under an invented name; no member is called. */
public interface SessionSnapshot {
}
