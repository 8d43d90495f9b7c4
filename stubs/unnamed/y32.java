package unnamed;

/** Own type: the unidentified operator Transformer.transformWith takes, under its shrunk name; no member is called. */
public interface y32 {
}
