package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under its shrunk name; c is maybeCachedBoxMeasurePolicy. */
public final class xg {
    private xg() {
    }

    public static ja1 c(Alignment alignment, boolean propagateMinConstraints) {
        return new ja1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
