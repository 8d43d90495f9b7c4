package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.ColumnKt under its shrunk name; a is columnMeasurePolicy. */
public final class nn {
    private nn() {
    }

    public static pn a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Gives the library policy wrapped in a pn, not the policy itself.
        return new pn(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
