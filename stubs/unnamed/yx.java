package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Adapter: members the shrunk build merged into yx, only those callers use: t is Compose's
 * focusRequester, C onKeyEvent; z is kotlinx.coroutines' CoroutineScope.isActive.
 */
public final class yx {
    private yx() {
    }

    public static lb1 t(Modifier modifier, hg0 focusRequester) {
        return lb1.of(FocusRequesterModifierKt.focusRequester(lb1.real(modifier), focusRequester.real));
    }

    public static lb1 C(Modifier modifier, Function1 onKeyEvent) {
        return lb1.of(KeyInputModifierKt.onKeyEvent(lb1.real(modifier), onKeyEvent));
    }

    public static boolean z(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
