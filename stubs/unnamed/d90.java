package unnamed;

/** Adapter: androidx.compose.ui.text.input.EditingBuffer (its constructor takes a value class) under its shrunk name: the text and selection it starts from. */
public final class d90 {
    public final ra text;
    public final long selection;

    public d90(ra text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
