package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.ComposedModifierKt under its shrunk name; N is materializeModifier. */
public final class sx2 {
    private sx2() {
    }

    public static lb1 N(Composer composer, Modifier modifier) {
        return lb1.of(ComposedModifierKt.materializeModifier(composer, lb1.real(modifier)));
    }
}
