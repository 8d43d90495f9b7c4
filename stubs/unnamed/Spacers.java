package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.foundation.layout.SpacerKt under the invented name Spacers; spacer(composer, modifier) is Spacer(modifier). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        SpacerKt.Spacer(lb1.real(modifier), composer, 0);
    }
}
