package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Adapter: androidx.compose.ui.text.font.FontFamily's constants under its shrunk name: c Monospace. */
public final class oh2 {
    public static final FontFamily c = FontFamily.Companion.getMonospace();

    private oh2() {
    }
}
