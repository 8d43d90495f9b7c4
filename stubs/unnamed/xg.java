package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under its shrunk name; c is maybeCachedBoxMeasurePolicy, a Box(modifier) with no content. */
public final class xg {
    private xg() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(lb1.real(modifier), composer, changed);
    }

    public static ja1 c(Alignment alignment, boolean propagateMinConstraints) {
        return new ja1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
