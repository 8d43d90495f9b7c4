package unnamed;

/**
 * Adapter: androidx.compose.foundation.ClickableKt under the invented name ClickModifiers;
 * clickable(modifier, enabled, onClickLabel, onClick, defaults): defaults bit 0 takes enabled =
 * true, bit 1 onClickLabel = null; clickable(modifier, action, onClick), as the hint bar calls it, is
 * clickable(onClick), onClick being a wrapper of action.
 */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel,
            ClickAction onClick, int defaults) {
        return Modifier.of(LayoutValues.clickable(lb1.real(modifier), (defaults & 1) != 0 || enabled,
                (defaults & 2) != 0 ? null : onClickLabel, onClick));
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, ClickAction onClick) {
        return Modifier.of(LayoutValues.clickable(lb1.real(modifier), true, null, onClick));
    }
}
