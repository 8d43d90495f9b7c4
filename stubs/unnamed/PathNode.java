package unnamed;

/**
 * Adapter: androidx.compose.ui.graphics.vector.PathNode (sealed, so not extended) under its own
 * name; flags is its isCurve (bit 1) and isQuad (bit 2).
 */
public abstract class PathNode {
    public final int flags;

    public PathNode(int flags) {
        this.flags = flags;
    }
}
