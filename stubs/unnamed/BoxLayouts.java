package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under an invented name (the same as xg); measurePolicy is maybeCachedBoxMeasurePolicy. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static ja1 measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return xg.c(alignment, propagateMinConstraints);
    }
}
