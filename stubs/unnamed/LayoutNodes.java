package unnamed;

/** Adapter: ComposeUiNode.Constructor under the invented holder LayoutNodes: factory (LayoutNode.U). */
public final class LayoutNodes {
    public static final xw0 factory = LayoutNode.U;

    private LayoutNodes() {
    }
}
