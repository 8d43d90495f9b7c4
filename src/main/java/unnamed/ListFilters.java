/*
 * Clips styled-text spans to a character range. clipSpans keeps the spans of a StyledText that
 * overlap the range, shifts them so the range starts at 0, and can filter them with a predicate on
 * each span's item. overlaps decides which spans qualify.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.ranges.RangesKt;

public abstract class ListFilters {
  /**
   * Shared styled text with empty content.
   */
  public static final StyledText EMPTY = new StyledText("");

  /** Returns the spans within [start, end), shifted to start at 0, optionally filtered. */
  public static final List clipSpans(StyledText text, int start, int end, Transform predicate) {
    // An empty range yields null rather than an empty list.
    if (start == end) return null;
    List spans = text.spans;
    if (spans == null) return null;
    // Only a range smaller than the whole text needs clipping. A whole-text range keeps the spans'
    // positions as they are.
    if (start != 0 || end < text.text.length()) {
      ArrayList result = new ArrayList(spans.size());
      int size = spans.size();
      for (int i = 0; i < size; i++) {
        SpanRange item = (SpanRange) spans.get(i);
        boolean accepted = predicate == null || ((Boolean) predicate.apply(item.item)).booleanValue();
        if (accepted && overlaps(start, end, item.start, item.end)) {
          // Each end is clamped into the range and then shifted. For example, a span 2..9 clipped
          // to the range 5..8 becomes 0..3.
          int clippedStart = RangesKt.coerceIn(item.start, start, end) - start;
          int clippedEnd = RangesKt.coerceIn(item.end, start, end) - start;
          result.add(new SpanRange((AnnotatedString.Annotation) item.item, clippedStart, clippedEnd, item.tag));
        }
      }
      return result;
    }
    // For a whole-text range with no predicate, the original list itself is returned.
    if (predicate == null) return spans;
    ArrayList retainedItems = new ArrayList(spans.size());
    int size2 = spans.size();
    for (int i = 0; i < size2; i++) {
      Object item = spans.get(i);
      if (((Boolean) predicate.apply(((SpanRange) item).item)).booleanValue()) {
        retainedItems.add(item);
      }
    }
    return retainedItems;
  }

  public static final boolean overlaps(int start, int end, int otherStart, int otherEnd) {
    // A zero-length range or span that starts where the other starts counts as overlapping. For
    // example, overlaps(3,3,3,7) is true even though 3 < 3 fails.
    boolean zeroLengthAtBoundary = start == end | otherStart == otherEnd;
    if (zeroLengthAtBoundary && start == otherStart) return true;
    // Otherwise the half-open ranges overlap when each starts before the other ends, so touching
    // ranges such as 0..3 and 3..6 do not overlap.
    return start < otherEnd & otherStart < end;
  }
}
