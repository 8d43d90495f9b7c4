package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.foundation.layout.RowKt under the invented name RowLayout (the same as
 * i32); measurePolicy is rowMeasurePolicy, given as the app's RowMeasurePolicy (which
 * measures through the library's row policy, RowPolicy) and compared by value, not remembered.
 */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(new HorizontalArrangement(arrangement), alignment);
    }
}
