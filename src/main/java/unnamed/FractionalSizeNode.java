/*
 * Measures its child at a fraction of the incoming maximum width, height or both, chosen by
 * orientation, then lays itself out at the child's measured size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.collections.MapsKt;

public final class FractionalSizeNode extends LayoutModifierNode implements LayoutModifier {
    public float fraction;
    public Orientation orientation;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int minWidth;
        int maxWidth;
        // Width is pinned only when the maximum width is bounded and orientation is not Vertical;
        // for example max 400, min 0 and fraction 0.5 give 200 as both min and max width.
        if (ConstraintMath.hasBoundedWidth(j) && this.orientation != Orientation.Vertical) {
            int width = Math.round(ConstraintMath.maxWidth(j) * this.fraction);
            int lowerBound = ConstraintMath.minWidth(j);
            int upperBound = ConstraintMath.maxWidth(j);
            // A rounded value below the minimum is raised to it and one above the maximum is cut
            // to it, so the pinned width stays inside the incoming range.
            if (width < lowerBound) {
                width = lowerBound;
            }
            if (width <= upperBound) {
                upperBound = width;
            }
            minWidth = upperBound;
            maxWidth = upperBound;
        } else {
            // Unbounded or excluded axes pass the incoming limits through unchanged.
            minWidth = ConstraintMath.minWidth(j);
            maxWidth = ConstraintMath.maxWidth(j);
        }
        int minHeight;
        int maxHeight;
        // Height follows the same rule, skipped when orientation is Horizontal.
        if (ConstraintMath.hasBoundedHeight(j) && this.orientation != Orientation.Horizontal) {
            int height = Math.round(ConstraintMath.maxHeight(j) * this.fraction);
            int lowerBound = ConstraintMath.minHeight(j);
            int upperBound = ConstraintMath.maxHeight(j);
            if (height < lowerBound) {
                height = lowerBound;
            }
            if (height <= upperBound) {
                upperBound = height;
            }
            minHeight = upperBound;
            maxHeight = upperBound;
        } else {
            minHeight = ConstraintMath.minHeight(j);
            maxHeight = ConstraintMath.maxHeight(j);
        }
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlaceAction(placeable, (byte) 4));
    }
}
