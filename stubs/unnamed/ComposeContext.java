package unnamed;

/** Adapter: the semantics modifier node a SemanticsNode is built from (unidentified here) under an invented name; no member is called. */
public interface ComposeContext {
}
