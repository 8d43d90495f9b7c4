/*
 * The outcomes a visitor returns: continue, skip a subtree, or stop the traversal.
 */
package unnamed;

public enum TraversalResult {
    ContinueTraversal,

    SkipSubtreeAndContinueTraversal,

    CancelTraversal;

    private TraversalResult() {}
}
