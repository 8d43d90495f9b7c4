package unnamed;

/** Own type: the base PickScreenNode extends (not identified); it keeps its store and helpers. */
public abstract class BaseSuggestionNode {
    public final NodeStore store;
    public final HttpUtils utils;

    protected BaseSuggestionNode(NodeStore store, HttpUtils utils) {
        this.store = store;
        this.utils = utils;
    }
}
