package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under the invented name BoxLayout (the same as xg); measurePolicy is maybeCachedBoxMeasurePolicy. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static ja1 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return xg.c(alignment, propagateMinConstraints);
    }
}
