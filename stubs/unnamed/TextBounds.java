package unnamed;

/** Adapter: androidx.compose.ui.geometry.Rect (a node's bounds) under an invented name; top and bottom. */
public final class TextBounds {
    public float top;
    public float bottom;
}
