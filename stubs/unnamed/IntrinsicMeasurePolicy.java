package unnamed;

/**
 * Adapter: androidx.compose.foundation.layout.RowColumnMeasurePolicy under the invented name
 * IntrinsicMeasurePolicy, over this build's own layout types; the library side is RowPolicy's.
 */
public interface IntrinsicMeasurePolicy extends RowPolicy {
    void arrangeHorizontally(int totalSize, int[] sizes, int[] outPositions, MeasureScope measureScope);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizing);

    int getMainAxisSize(Placeable placeable);

    int getCrossAxisSize(Placeable placeable);

    MeasureResult placeChildren(Placeable[] placeables, MeasureScope measureScope, int[] positions, int mainAxisSize,
            int crossAxisSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
