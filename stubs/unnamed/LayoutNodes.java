package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: ComposeUiNode.Constructor under the invented holder LayoutNodes: factory (LayoutNode.U). */
public final class LayoutNodes {
    public static final Function0<Object> factory = LayoutNode.U;

    private LayoutNodes() {
    }
}
