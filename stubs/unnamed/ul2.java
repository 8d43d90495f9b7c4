package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Adapter: the Text composable (its parameter list trimmed by the shrinker: no autoSize,
 * fontStyle or textAlign) under its shrunk holder; b draws through LibraryComposables.text.
 * The last argument is the library's defaults mask; the argument before the composer is unused.
 */
public final class ul2 {
    private ul2() {
    }

    public static void b(String text, lb1 modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object unused, Composer composer,
            int changed, int changed1, int defaults) {
        LibraryComposables.text(text, modifier == null ? null : modifier.real(), color, fontSize, fontWeight,
                fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines,
                defaults, composer, 0, 0);
    }
}
