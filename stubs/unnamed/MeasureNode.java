package unnamed;

/** Adapter: androidx.compose.ui.node.NodeCoordinator as LayoutPassState reads it, under an invented name: its parent data and lookahead delegate. */
public interface MeasureNode {
    Object parentData();

    LookaheadNode lookahead();
}
