package unnamed;

/** Adapter: the colour that reads on a given one (ColorHelpers.toColorValue) under the invented holder ColorTones: highlight. */
public final class ColorTones {
    private ColorTones() {
    }

    public static long highlight(long color) {
        return ColorHelpers.toColorValue(color);
    }
}
