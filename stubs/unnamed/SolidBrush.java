package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Adapter: androidx.compose.ui.graphics.SolidColor (a final class) under an invented name; real is the library brush of the packed colour. */
public final class SolidBrush {
    public final Brush real;

    public SolidBrush(long color) {
        real = LibraryModifiers.solidColor(color);
    }
}
