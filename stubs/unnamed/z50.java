package unnamed;

/** Adapter: an unidentified Compose shape type (o92.i) under its shrunk name; no member is called. */
public interface z50 {
}
