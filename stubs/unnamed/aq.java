package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: androidx.compose.ui.node.ComposeUiNode under its shrunk name; c is its Companion (read before wz0.U, the node constructor). */
public final class aq {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private aq() {
    }
}
