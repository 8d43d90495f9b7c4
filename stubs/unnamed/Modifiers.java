package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Adapter: Compose modifiers and the focus card under the invented name Modifiers (as yx): padding
 * is focusRequester (the list's first row takes the screen's focus), withAction onKeyEvent, surface
 * the card that focuses and clicks (yx.b).
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier padding(androidx.compose.ui.Modifier modifier, hg0 focusRequester) {
        return UiModifier.of(yx.t(modifier, focusRequester));
    }

    public static UiModifier withAction(androidx.compose.ui.Modifier modifier, Transform onKeyEvent) {
        return UiModifier.of(yx.C(modifier, onKeyEvent));
    }

    public static void surface(ClickAction onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, float scale,
            Object unused1, boolean enabled, boolean unused2, Object unused3, Object unused4, ip content, Composer composer, int changed, int defaults) {
        yx.b(onClick::invoke, modifier, shape, scale, unused1, enabled, unused2, unused3, unused4, content, composer, changed, defaults);
    }
}
