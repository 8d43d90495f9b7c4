package unnamed;

/**
 * Adapter: androidx.compose.ui.text.font.FontWeight (a final class) under its own simple name in
 * package unnamed, wrapping the library weight (real); its constants by their shrunk names: j and
 * semiBold SemiBold, k and bold Bold, medium Medium.
 */
public final class FontWeight {
    public static final FontWeight j = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeight k = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight semiBold = j;
    public static final FontWeight bold = k;
    public static final FontWeight medium = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public final androidx.compose.ui.text.font.FontWeight real;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        this.real = real;
    }

    /** The library weight of an adapter weight or of a library one; null stays null. */
    public static androidx.compose.ui.text.font.FontWeight real(Object weight) {
        return weight instanceof FontWeight ? ((FontWeight) weight).real : (androidx.compose.ui.text.font.FontWeight) weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && real.equals(((FontWeight) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
