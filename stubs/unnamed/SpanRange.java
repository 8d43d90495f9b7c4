package unnamed;

/** Adapter: androidx.compose.ui.text.AnnotatedString.Range under an invented name; its fields. */
public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
