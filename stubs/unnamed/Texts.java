package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Adapter: the Text composable under the invented holder Texts (the same as ul2.b); the weight
 * may be the adapter FontWeight or the library one. The last argument is the library's defaults
 * mask; the argument before the composer is unused.
 */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object unused, Composer composer, int changed, int changed1,
            int defaults) {
        LibraryComposables.text(text, modifier == null ? null : lb1.real(modifier), color, fontSize,
                FontWeight.real(fontWeight), fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, defaults, composer, 0, 0);
    }
}
