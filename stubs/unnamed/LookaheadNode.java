package unnamed;

/** Adapter: androidx.compose.ui.node.LookaheadDelegate under an invented name; only its coordinator. */
public final class LookaheadNode {
    public MeasureNode coordinator;
}
