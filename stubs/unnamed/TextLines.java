package unnamed;

/**
 * Adapter: androidx.compose.ui.text.MultiParagraph as LayoutTextNavigator reads it, under an
 * invented name: getLineLeft is getLineTop, getLineForX getLineForVerticalPosition and
 * getLineBoundaryOffset getLineEnd.
 */
public abstract class TextLines {
    public int lineCount;

    public abstract int getLineForOffset(int offset);

    public abstract int getLineBoundaryOffset(int line, boolean visibleEnd);

    public abstract int getLineForX(float vertical);

    public abstract float getLineLeft(int line);
}
