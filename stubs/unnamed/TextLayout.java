package unnamed;

import androidx.compose.ui.window.PopupLayout;

/**
 * Adapter: androidx.compose.ui.window.PopupLayout (a final view, internal to the library) under
 * the invented name TextLayout; it wraps the library view. getCanCalculatePosition reads it.
 */
public final class TextLayout {
    public final PopupLayout real;

    public TextLayout(PopupLayout real) {
        this.real = real;
    }

    public boolean getCanCalculatePosition() {
        return real.getCanCalculatePosition();
    }
}
