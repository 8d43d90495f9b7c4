package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: Compose ui modifier members the shrunk build merged into da1; only those: c0 is
 * onKeyEvent. The other members of da1 are not here.
 */
public final class da1 {
    private da1() {
    }

    public static lb1 c0(Modifier modifier, Function1 onKeyEvent) {
        return lb1.of(KeyInputModifierKt.onKeyEvent(lb1.real(modifier), onKeyEvent));
    }
}
