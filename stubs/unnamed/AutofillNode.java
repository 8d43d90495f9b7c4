package unnamed;

/** Adapter: androidx.compose.ui.node.LayoutNode as the autofill dispatcher reads it, under an invented name: w is its semantics configuration, semanticsId its id. */
public abstract class AutofillNode {
    public int semanticsId;

    public abstract Configuration w();
}
