package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adapter: androidx.compose.ui.window.PopupPositionProvider under its shrunk name (its
 * calculatePosition has a mangled name Java cannot implement); b is calculatePosition, sizes and
 * the result packed as longs.
 */
public interface is1 {
    long b(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
