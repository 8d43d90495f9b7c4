/*
 * Compose modifier element that carries a Transform callback. create builds a TransformNode with a
 * new CacheDrawScope. update gives an existing node the current callback and invalidates it. Two
 * elements are equal only when they hold the very same callback instance, and Compose uses that
 * equality to decide whether an existing node needs updating.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement extends ModifierNodeElement {
  public final Transform callback;

  public NodeElement(Transform callback) {
    this.callback = callback;
  }

  @Override
  public final Modifier.Node create() {
    return new TransformNode(new CacheDrawScope(), callback);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NodeElement)) return false;
    Transform other2 = ((NodeElement) other).callback;
    return callback == other2;
  }

  @Override
  public final void update(Modifier.Node node) {
    TransformNode transformNode = (TransformNode) node;
    // The callback is replaced before invalidating, so the node's next pass uses the new one.
    transformNode.transform = callback;
    transformNode.invalidate();
  }

  @Override
  public final int hashCode() {
    return callback.hashCode();
  }
}
