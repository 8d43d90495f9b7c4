package unnamed;

/** Adapter: androidx.compose.ui.graphics.colorspace.ColorSpaces under the same simple name in package unnamed; SRGB is ColorSpaces.Srgb. */
public final class ColorSpaces {
    public static final ColorSpace SRGB = new ColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());

    private ColorSpaces() {
    }
}
