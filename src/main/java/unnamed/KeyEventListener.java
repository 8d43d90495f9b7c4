package unnamed;

import android.view.KeyEvent;

/**
 * Separate callbacks for key press and key release.
 */
public interface KeyEventListener extends NodeElement {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
