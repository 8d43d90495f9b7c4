package unnamed;

/** Adapter: the text-field input session (TextInputSession-like, a guess) under its shrunk name; no member is called. */
public interface sl2 {
}
