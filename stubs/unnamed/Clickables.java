package unnamed;

/** Adapter: androidx.compose.foundation.ClickableKt under the invented holder Clickables: clickable as ClickModifiers'. */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, ClickAction onClick,
            int defaults) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
