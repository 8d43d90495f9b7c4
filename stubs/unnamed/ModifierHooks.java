package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.input.key.KeyInputModifierKt under an invented name; attachHandler is onKeyEvent. */
public final class ModifierHooks {
    private ModifierHooks() {
    }

    public static unnamed.Modifier attachHandler(Modifier modifier, Function1 onKeyEvent) {
        // This wraps the result again so that callers keep the adapter Modifier type.
        return unnamed.Modifier.of(KeyInputModifierKt.onKeyEvent(lb1.real(modifier), onKeyEvent));
    }
}
