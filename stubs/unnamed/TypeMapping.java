package unnamed;

/** Own type: the unidentified type mapping RequestFactory.createRequest takes; no member is called. */
public interface TypeMapping {
}
