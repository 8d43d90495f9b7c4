package unnamed;

/** Adapter: androidx.compose.ui.text.input.TextFieldValue under its shrunk name: a its text, b its selection (packed TextRange), c its composition. */
public final class kl2 {
    public final ra a;
    public final long b;
    public final Object c;

    public kl2(ra text, long selection, Object composition) {
        a = text;
        b = selection;
        c = composition;
    }
}
