package unnamed;

/** Adapter: androidx.compose.ui.node.LayoutNode's companion under the invented name LayoutNode (the same as wz0); U is ComposeUiNode.Constructor. */
public final class LayoutNode {
    public static final xw0 U = wz0.U;

    private LayoutNode() {
    }
}
