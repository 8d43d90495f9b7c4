/*
 * Contract for a measured lazy-layout item: its size, per-index offset, lane and span position,
 * key, content type and placeables, plus place for final positioning and release.
 */
package unnamed;

import java.util.List;

public interface MeasuredItem {
    int getSize();

    long getOffset(int index);

    int getLaneCount();

    int getSpan();

    int getColumn();

    int getRow();

    void release();

    int getIndex();

    Object getKey();

    long getContentType();

    List getPlaceables();

    void place(int mainOffset, int crossOffset, int layoutWidth, int layoutHeight);

    int getMainAxisSize();
}
