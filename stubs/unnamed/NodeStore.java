package unnamed;

/** Own type: the store a BaseSuggestionNode is made over (not identified). */
public interface NodeStore {
}
