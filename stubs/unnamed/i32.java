package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.RowKt under its shrunk name; a is rowMeasurePolicy. */
public final class i32 {
    private i32() {
    }

    public static j32 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Gives the library policy wrapped in a j32, not the policy itself.
        return new j32(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
