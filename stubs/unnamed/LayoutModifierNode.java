package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.ui.node.LayoutModifierNode (a Modifier.Node that measures; the real
 * measure has a mangled name Java cannot override) under the same simple name.
 */
public abstract class LayoutModifierNode extends Modifier.Node {
}
