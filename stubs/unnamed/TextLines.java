package unnamed;

/**
 * Adapter: androidx.compose.ui.text.MultiParagraph as LayoutTextNavigator reads it, under an
 * invented name; only those members.
 */
public abstract class TextLines {
    public int lineCount;

    public abstract int getLineForOffset(int offset);

    public abstract int getLineStart(int line);

    public abstract int getLineEnd(int line, boolean visibleEnd);

    public abstract int getLineForVerticalPosition(float vertical);

    public abstract float getLineTop(int line);
}
