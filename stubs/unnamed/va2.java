package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under its shrunk name, sizes in dp: a is
 * FillWholeMaxWidth (fillMaxWidth()), b height, c heightIn(min, max), e size, f size(width,
 * height), h width.
 */
public final class va2 {
    public static final ed0 a = new ed0(LibraryModifiers.fillMaxWidth());

    private va2() {
    }

    public static lb1 b(Modifier modifier, float height) {
        return lb1.of(LibraryModifiers.height(lb1.real(modifier), height));
    }

    public static lb1 c(Modifier modifier, float min, float max) {
        return lb1.of(LibraryModifiers.heightIn(lb1.real(modifier), min, max));
    }

    public static lb1 e(Modifier modifier, float size) {
        return lb1.of(LibraryModifiers.size(lb1.real(modifier), size));
    }

    public static lb1 f(Modifier modifier, float width, float height) {
        return lb1.of(LibraryModifiers.size(lb1.real(modifier), width, height));
    }

    public static lb1 h(Modifier modifier, float width) {
        return lb1.of(LibraryModifiers.width(lb1.real(modifier), width));
    }
}
