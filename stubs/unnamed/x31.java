package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * Adapter: androidx.compose.foundation.lazy's LazyListMeasuredItem (internal) under its shrunk
 * name; only its constructor is called: the item's index and placeables, how it lies, and its key
 * and content type.
 */
public final class x31 {
    public final int index;
    public final List placeables;
    public final Object key;
    public final Object contentType;

    public x31(int index, List placeables, boolean isVertical, ff horizontalAlignment, gf verticalAlignment,
            LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding, int spacing,
            long visualOffset, Object key, Object contentType, h21 animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.key = key;
        this.contentType = contentType;
    }
}
