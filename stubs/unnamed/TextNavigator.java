package unnamed;

/**
 * Adapter: androidx.compose.ui.platform's AccessibilityIterators.AbstractTextSegmentIterator
 * (internal) under an invented name: the text it walks (getText), following as
 * getNextWordBoundary, preceding as getPreviousWordBoundary, and getRange as toRange.
 */
public abstract class TextNavigator {
    public String text;

    public String getText() {
        return text;
    }

    public abstract int[] getNextWordBoundary(int current);

    public abstract int[] getPreviousWordBoundary(int current);

    /** The pair {start, end}, or null when either is negative or both are equal. */
    public final int[] toRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }
}
