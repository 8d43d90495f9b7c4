package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Adapter: androidx.compose.ui.graphics.SolidColor (a final class) under its own simple name in package unnamed (as SolidBrush); real is the library brush of the packed colour. */
public final class SolidColor {
    public final Brush real;

    public SolidColor(long color) {
        real = LibraryModifiers.solidColor(color);
    }
}
