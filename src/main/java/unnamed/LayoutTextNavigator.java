/*
 * Moves a caret by a step of one node height rather than by words. getNextWordBoundary and
 * getPreviousWordBoundary take the node's bounds height and shift the current line's top down or
 * up by it. They pick the line found there and return a range from the current offset to that
 * line's boundary through toRange. getLineBoundary picks either a line's start or its last offset,
 * depending on the paragraph direction. layoutResult and node must be assigned before any call. If
 * either is unset, Kotlin's uninitialized-property exception is thrown; if getBounds throws
 * IllegalStateException, the method returns null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class LayoutTextNavigator extends TextNavigator {
    public static LayoutTextNavigator instance;
    /**
     * Must be assigned before any boundary method runs; each read checks it again.
     */
    public TextLayoutResult layoutResult;
    public TextNode node;
    public static final ResolvedTextDirection rtlDirection;
    public static final ResolvedTextDirection ltrDirection;

    /**
     * When the paragraph of line n runs in the given direction, this returns the last offset on
     * that line, which is the line's end minus one. Otherwise it returns the line's first offset.
     */
    public final int getLineBoundary(final int n, final ResolvedTextDirection textDirection) {
        final TextLayoutResult layoutResult = this.layoutResult;
        ResolvedTextDirection lineDirection;
        if (layoutResult != null) {
            // The paragraph direction is looked up at the line's first offset.
            final int lineStart = layoutResult.lines.getLineStart(n);
            final TextLayoutResult layoutResult2 = this.layoutResult;
            if (layoutResult2 != null) {
                lineDirection = layoutResult2.getParagraphDirection(lineStart);
                final TextLayoutResult layoutResult3 = this.layoutResult;
                if (textDirection == lineDirection) {
                    if (layoutResult3 != null) {
                        return layoutResult3.lines.getLineEnd(n, false) - 1;
                    }
                } else {
                    if (layoutResult3 != null) {
                        return layoutResult3.lines.getLineStart(n);
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Reached only if layoutResult becomes null between the reads above.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
        throw null;
    }

    @Override
    public final int[] getNextWordBoundary(int n) {
        // Returns null for empty text, or when the offset is at or past the end, since there is
        // nothing ahead.
        if (this.getText().length() <= 0 || n >= this.getText().length()) {
            return null;
        }
        int round;
        try {
            final TextNode node = this.node;
            if (node == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            final TextBounds bounds = node.getBounds();
            // The step is the node's height rounded to whole pixels. For example, bounds from 10.2
            // to 410.6 give 400.
            round = Math.round(bounds.bottom - bounds.top);
        } catch (final IllegalStateException ex) {
            return null;
        }
        // Negative offsets are clamped to 0 before the line lookup.
        if (n <= 0) {
            n = 0;
        }
        final TextLayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final int lineForOffset = layoutResult.lines.getLineForOffset(n);
        final TextLayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // The probe position is the current line's top moved down by one node height.
        final float n2 = layoutResult2.lines.getLineTop(lineForOffset) + round;
        final TextLayoutResult layoutResult3 = this.layoutResult;
        if (layoutResult3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final float lastLineTop = layoutResult3.lines.getLineTop(layoutResult3.lines.lineCount - 1);
        final TextLayoutResult layoutResult4 = this.layoutResult;
        int n3;
        // Both branches are decremented below. Past the last line's top this gives the last
        // line; otherwise it gives the line before the one under the probe.
        if (n2 < lastLineTop) {
            if (layoutResult4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            // The line under the probe point; the decrement below then steps back one line from
            // it.
            n3 = layoutResult4.lines.getLineForVerticalPosition(n2);
        } else {
            if (layoutResult4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            n3 = layoutResult4.lines.lineCount;
        }
        n3--;
        return toRange(n, this.getLineBoundary(n3, LayoutTextNavigator.ltrDirection) + 1);
    }

    @Override
    public final int[] getPreviousWordBoundary(int n) {
        // Returns null for empty text, or when the offset is at or before 0, since there is
        // nothing behind.
        if (this.getText().length() <= 0 || n <= 0) {
            return null;
        }
        int round;
        try {
            final TextNode node = this.node;
            if (node == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            final TextBounds bounds = node.getBounds();
            round = Math.round(bounds.bottom - bounds.top);
        } catch (final IllegalStateException ex) {
            return null;
        }
        final int length = this.getText().length();
        // Offsets past the end are clamped to the text length.
        if (length <= n) {
            n = length;
        }
        final TextLayoutResult layoutResult = this.layoutResult;
        if (layoutResult == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        final int lineForOffset = layoutResult.lines.getLineForOffset(n);
        final TextLayoutResult layoutResult2 = this.layoutResult;
        if (layoutResult2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // The probe point is one node height above the current line's top.
        final float n2 = layoutResult2.lines.getLineTop(lineForOffset) - round;
        int n3;
        if (n2 > 0.0f) {
            final TextLayoutResult layoutResult3 = this.layoutResult;
            if (layoutResult3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
            n3 = layoutResult3.lines.getLineForVerticalPosition(n2);
        } else {
            n3 = 0;
        }
        return toRange(this.getLineBoundary(n == this.getText().length() && n3 < lineForOffset ? n3 + 1 : n3, LayoutTextNavigator.rtlDirection), n);
    }

    static {
        // These constants are passed to getLineBoundary to choose which end of a line a range
        // reaches.
        rtlDirection = ResolvedTextDirection.Rtl;
        ltrDirection = ResolvedTextDirection.Ltr;
    }
}
