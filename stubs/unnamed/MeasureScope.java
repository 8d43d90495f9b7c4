package unnamed;

import java.util.Map;

/** Adapter: androidx.compose.ui.layout.MeasureScope under the same simple name (a LayoutAware); layout with either placement block. */
public interface MeasureScope extends LayoutAware {
    MeasureResult layout(int width, int height, Map alignmentLines, PlaceAction placement);

    MeasureResult layout(int width, int height, Map alignmentLines, RowPlacementBlock placement);
}
