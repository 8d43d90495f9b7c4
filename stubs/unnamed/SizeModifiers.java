package unnamed;

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under the invented name SizeModifiers (the
 * same as va2), sizes in dp: FILL_MAX_WIDTH (and FILL, or fillMaxWidth) is FillWholeMaxWidth (fillMaxWidth()); size, height
 * and width of a modifier, width(w) of the empty one.
 */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(LibraryModifiers.fillMaxWidth());
    public static final FillModifier FILL = FILL_MAX_WIDTH;
    public static final FillModifier fillMaxWidth = FILL_MAX_WIDTH;

    private SizeModifiers() {
    }

    public static Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return Modifier.of(va2.e(modifier, size));
    }

    /** defaultMinSize(minWidth, minHeight); NaN is Dp.Unspecified, no minimum. */
    public static Modifier size(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight) {
        return Modifier.of(LibraryModifiers.defaultMinSize(lb1.real(modifier), minWidth, minHeight));
    }

    public static Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return Modifier.of(va2.b(modifier, height));
    }

    public static Modifier width(float width) {
        return Modifier.of(va2.h(EmptyModifier.INSTANCE, width));
    }

    public static Modifier heightIn(androidx.compose.ui.Modifier modifier, float min, float max) {
        return Modifier.of(LibraryModifiers.heightIn(lb1.real(modifier), min, max));
    }
}
