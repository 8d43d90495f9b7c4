package unnamed;

/** Adapter: androidx.compose.ui.semantics.SemanticsNode under an invented name; getBounds is boundsInRoot. */
public interface TextNode {
    TextBounds getBounds();
}
