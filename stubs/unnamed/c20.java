package unnamed;

/** Own type: the state k03.a takes, under its shrunk name (not identified; nothing reads it). */
public interface c20 {
}
