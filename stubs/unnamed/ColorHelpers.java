package unnamed;

import androidx.compose.ui.draw.AlphaKt;

/**
 * Compose colour helpers under the invented holder ColorHelpers: alpha is Modifier.alpha (the
 * library's); toColorValue gives the colour that reads on the given one: black on a light colour
 * (luminance above one half), white on a dark one.
 */
public final class ColorHelpers {
    private ColorHelpers() {
    }

    public static Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return Modifier.of(AlphaKt.alpha(lb1.real(modifier), alpha));
    }

    public static long toColorValue(long color) {
        return LayoutValues.luminance(color) > 0.5f ? LayoutValues.black() : xm.c;
    }
}
