package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.ui.node.ComposeUiNode.Constructor under an invented holder (the same as wz0.U). */
public final class NodeFactory {
    public static final Function0<Object> CONSTRUCTOR = wz0.U;

    private NodeFactory() {
    }
}
