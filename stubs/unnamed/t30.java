package unnamed;

/** Own type under its shrunk name: the input of u30.b, handed on into a d91; no member is called. */
public interface t30 {
}
