/*
 * A DelegatableNode with one seekTo method that takes a long position.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface Seekable extends DelegatableNode {
   void seekTo(long position);
}
