package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter: androidx.compose.ui.node.LayoutNode's companion under its shrunk name; U is ComposeUiNode.Constructor. */
public final class wz0 {
    public static final xw0 U = () -> ComposeUiNode.Companion.getConstructor().invoke();

    private wz0() {
    }
}
