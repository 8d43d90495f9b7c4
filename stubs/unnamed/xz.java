package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** Adapter: androidx.compose.ui.node.DelegatableNode under its shrunk name (requireView's receiver). */
public interface xz extends DelegatableNode {
}
