package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Adapter: androidx.compose.ui.text.font.FontWeight's constants under its shrunk name: j SemiBold, k Bold. */
public final class mh0 {
    public static final FontWeight j = FontWeight.Companion.getSemiBold();
    public static final FontWeight k = FontWeight.Companion.getBold();

    private mh0() {
    }
}
