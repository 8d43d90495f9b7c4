package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.ui.node.LayoutNode's companion under the invented name LayoutNode (the same as wz0); U is ComposeUiNode.Constructor. */
public final class LayoutNode {
    public static final Function0<Object> U = wz0.U;

    private LayoutNode() {
    }
}
