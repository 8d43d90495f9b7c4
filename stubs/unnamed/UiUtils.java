package unnamed;

import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

/** Adapter: x modifier under an invented holder; withProperties(modifier, scope). */
public final class UiUtils {
    private UiUtils() {
    }

    public static Modifier withProperties(androidx.compose.ui.Modifier modifier, Function1 scope) {
        return Modifier.of(FocusPropertiesKt.focusProperties(lb1.real(modifier), scope));
    }
}
