package unnamed;

/** Adapter: androidx.compose.foundation.layout.SizeKt under the invented name Sizing (as va2), sizes in dp: DEFAULT_STYLE is fillMaxWidth(), withHeight heightIn(min, max). */
public final class Sizing {
    public static final SizeStyle DEFAULT_STYLE = new SizeStyle(LibraryModifiers.fillMaxWidth());

    private Sizing() {
    }

    public static UiModifier withHeight(androidx.compose.ui.Modifier modifier, float min, float max) {
        return UiModifier.of(LibraryModifiers.heightIn(lb1.real(modifier), min, max));
    }
}
