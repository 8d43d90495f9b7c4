package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/**
 * Adapter: androidx.compose.ui.text.TextLayoutResult as LayoutTextNavigator reads it (its
 * multiParagraph as lines) under the same simple name; only those members.
 */
public abstract class TextLayoutResult {
    /** The result's MultiParagraph. */
    public TextLines lines;

    public abstract ResolvedTextDirection getParagraphDirection(int offset);
}
