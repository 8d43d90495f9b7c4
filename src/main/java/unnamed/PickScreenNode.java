/*
 * Suggestion node that only forwards its store and helpers to BaseSuggestionNode.
 */
package unnamed;

public final class PickScreenNode extends BaseSuggestionNode {

    public PickScreenNode(NodeStore store, HttpUtils utils) {
        super(store, utils);
    }
}
