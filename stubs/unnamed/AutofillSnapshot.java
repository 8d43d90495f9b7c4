package unnamed;

/** Adapter: androidx.compose.ui.semantics.SemanticsNode (internal constructor) under an invented name: node, merging flag, layout node and unmerged configuration. */
public final class AutofillSnapshot {
    public final ComposeContext node;
    public final boolean mergingEnabled;
    public final AutofillNode layoutNode;
    public final Configuration config;

    public AutofillSnapshot(ComposeContext node, boolean mergingEnabled, AutofillNode layoutNode, Configuration config) {
        this.node = node;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }
}
