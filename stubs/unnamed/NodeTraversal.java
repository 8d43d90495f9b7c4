package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.node.TraversableNodeKt's traverseDescendants and traverseAncestors under an invented name. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static void visitDescendants(TraversableNode node, Function1 visitor) {
        TraversableNodeKt.traverseDescendants(node, visitor);
    }

    public static void visitAncestors(TraversableNode node, Function1 visitor) {
        TraversableNodeKt.traverseAncestors(node, visitor);
    }
}
