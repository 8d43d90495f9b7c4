package unnamed;

/** Adapter: androidx.compose.ui.graphics.colorspace.ColorSpace (an abstract library class) under the same simple name in package unnamed; it wraps the library space. */
public final class ColorSpace {
    public final androidx.compose.ui.graphics.colorspace.ColorSpace real;

    public ColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpace real) {
        this.real = real;
    }
}
