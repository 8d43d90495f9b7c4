package unnamed;

import java.util.Map;

/** Adapter: androidx.compose.ui.layout.MeasureScope under the same simple name; only layout. */
public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, PlaceAction placement);
}
