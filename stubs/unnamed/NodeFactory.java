package unnamed;

/** Adapter: androidx.compose.ui.node.ComposeUiNode.Constructor under an invented holder (the same as wz0.U). */
public final class NodeFactory {
    public static final xw0 CONSTRUCTOR = wz0.U;

    private NodeFactory() {
    }
}
