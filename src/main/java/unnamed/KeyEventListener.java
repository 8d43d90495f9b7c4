/*
 * Compose node contract for receiving Android key-down and key-up events.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends androidx.compose.ui.node.DelegatableNode {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
