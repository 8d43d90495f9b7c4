package unnamed;

/**
 * Adapter: androidx.compose.ui.node.LayoutNode's private layout state as LayoutPassState reads it,
 * under an invented name: its pass state, outer coordinator, owner, parent, lookahead root, and the
 * parent remeasure/relayout requests (force flag, then the default mask).
 */
public abstract class UiNode {
    public LayoutPassState passState;
    public Chain coordinatorChain;
    public UiNode lookaheadRoot;
    public Object owner;

    public abstract UiNode parentNode();

    public abstract void requestRemeasure(boolean force);

    public abstract void requestRelayout(boolean force);

    public static void requestRemeasure(UiNode node, boolean force, int mask) {
        node.requestRemeasure(force);
    }

    public static void requestRelayout(UiNode node, boolean force, int mask) {
        node.requestRelayout(force);
    }

    /** Whether the node lays out under a lookahead root (LayoutNode's lookaheadRoot is set). */
    public static boolean usesLookahead(UiNode node) {
        return node.lookaheadRoot != null;
    }

    /** The node's coordinator chain (NodeChain); only outer is read. */
    public static final class Chain {
        public MeasureNode outer;
    }
}
