package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Adapter: androidx.compose.ui.focus.FocusRequesterModifierKt under an invented name; then is Modifier.focusRequester. */
public final class WeightSpec {
    private WeightSpec() {
    }

    public static UiModifier then(Modifier modifier, hg0 requester) {
        return UiModifier.of(FocusRequesterModifierKt.focusRequester(lb1.real(modifier), requester.real));
    }
}
