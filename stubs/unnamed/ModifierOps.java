package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: Compose ui modifier functions under the invented name ModifierOps: materialize is
 * materializeModifier (as sx2.N), onPositioned is onSizeChanged (the block gets the IntSize).
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return Modifier.of(sx2.N(composer, modifier));
    }

    public static Modifier onPositioned(androidx.compose.ui.Modifier modifier, Function1 onSizeChanged) {
        return Modifier.of(OnRemeasuredModifierKt.onSizeChanged(lb1.real(modifier), onSizeChanged));
    }
}
