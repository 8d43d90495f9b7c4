package unnamed;

import java.util.List;

/**
 * Adapter: androidx.compose.ui.text.AnnotatedString (its span list is private) under an invented
 * name; text and spans (SpanRange items, or null when there are none).
 */
public final class StyledText {
    public final String text;
    public final List spans;

    public StyledText(String text) {
        this.text = text;
        this.spans = null;
    }
}
