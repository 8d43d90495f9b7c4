package unnamed;

/** Adapter: the request SessionLoader.load keeps across suspension (unidentified library type) under an invented name; no member is called. */
public interface SessionRequest {
}
