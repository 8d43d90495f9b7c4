package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Adapter: static holder R8 merged from several libraries; throwMissingFieldException is
 * kotlinx.serialization.internal.PluginExceptionsKt's; layoutRowColumn is foundation-layout's
 * RowColumnMeasurePolicy measure over this build's own layout types, which nothing hands in: rows
 * measure through the library (RowPolicy); spacer(composer, modifier) is Spacer (Spacers).
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static MeasureResult layoutRowColumn(IntrinsicMeasurePolicy policy, int mainAxisMin, int mainAxisMax, int crossAxisMin,
            int crossAxisMax, int spacing, MeasureScope scope, List measurables, Placeable[] placeables, int startIndex,
            int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        throw new UnsupportedOperationException("rows measure through the library's RowMeasurePolicy (RowPolicy)");
    }
}
