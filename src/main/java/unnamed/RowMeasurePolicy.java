/*
 * Measure policy for a horizontal row. The gap between children comes from horizontalArrangement
 * and each child's weight comes from its parent data. measure unpacks the constraints and passes
 * this policy and the spacing to LayoutUtils.layoutRowColumn. The other overrides describe the
 * row: width is the main axis, height is the cross axis, horizontalArrangement fills in the
 * positions, and placeChildren builds the result. The intrinsic width methods add up fixed widths,
 * the gaps and a weighted share. The intrinsic height methods give each unweighted child its
 * intrinsic width as far as the room left allows, split the rest by weight, and return the tallest
 * child.
 */
package unnamed;

import java.util.List;
import kotlin.collections.MapsKt;

public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(final HorizontalArrangement horizontalArrangement, final VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(final LayoutAware layoutAware, final List measurables, int width) {
        // The arrangement's spacing, converted to whole pixels for the gaps between children.
        final int spacing = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        // An empty row has zero height.
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing is capped at width so the running width never starts above the limit.
        final int totalSpacing = Math.min((measurables.size() - 1) * spacing, width);
        final int size = measurables.size();
        float totalWeight = 0.0f;
        int height = 0;
        // For example, with width 100, spacing 10 and unweighted children that want 30 and 90,
        // usedWidth starts at 10. The first child gets 30, making usedWidth 40, and the second
        // gets min(90, 60) = 60.
        int usedWidth = totalSpacing;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) measurables.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int unbounded;
                // Integer.MAX_VALUE means the width is unbounded, so each unweighted child is
                // measured at its full intrinsic width.
                if (width == Integer.MAX_VALUE) {
                    unbounded = 1;
                } else {
                    unbounded = 0;
                }
                int available;
                if (unbounded != 0) {
                    available = Integer.MAX_VALUE;
                } else {
                    available = width - usedWidth;
                }
                final int childWidth = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), available);
                usedWidth += childWidth;
                height = Math.max(height, measurable.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                // Children with negative weight fall into neither branch and are skipped in both
                // passes.
                totalWeight += weight;
            }
        }
        // width available to a unit of weight
        int unitWidth;
        // For example, width 100, usedWidth 40 and weights 1 and 2 give round(60 / 3) = 20, so
        // those children are asked for their height at widths 20 and 40.
        if (totalWeight == 0.0f) {
            unitWidth = 0;
        } else if (width == Integer.MAX_VALUE) {
            unitWidth = Integer.MAX_VALUE;
        } else {
            // Clamped at 0 so that children which overran width leave no negative share.
            unitWidth = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        }
        for (int k = 0, size2 = measurables.size(); k < size2; ++k) {
            final Measurable measurable2 = (Measurable) measurables.get(k);
            final float weight2 = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                int weightedWidth;
                if (unitWidth != Integer.MAX_VALUE) {
                    // The share is unitWidth times the weight, rounded, so a weight of 1.5 with a
                    // unit of 20 gives 30.
                    weightedWidth = Math.round(unitWidth * weight2);
                } else {
                    weightedWidth = Integer.MAX_VALUE;
                }
                height = Math.max(height, measurable2.maxIntrinsicHeight(weightedWidth));
            }
        }
        // The tallest height reported by any child, whether weighted or not.
        return height;
    }

    @Override
    public final int maxIntrinsicWidth(final LayoutAware layoutAware, final List measurables, final int height) {
        final int spacing = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        final int size = measurables.size();
        float totalWeight = 0.0f;
        int unitWidth = 0;
        int fixedWidth = 0;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) measurables.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            // Each child's width is asked at the given height, whether or not it is weighted.
            final int childWidth = measurable.maxIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // A weighted child needing width w needs w / weight per unit of weight. Taking the
                // largest unit lets every weighted child reach its intrinsic width.
                unitWidth = Math.max(unitWidth, Math.round(childWidth / weight));
            }
        }
        // For example, children of width 30 (weight 1), 50 (weight 2) and 20 (unweighted) with
        // spacing 4 give a unit of max(30, 25) = 30. That yields 30 × 3 + 20 + 2 × 4 = 118.
        return Math.round(unitWidth * totalWeight) + fixedWidth + spacing * (measurables.size() - 1);
    }

    @Override
    public final void arrangeHorizontally(final int totalSize, final int[] sizes, final int[] outPositions, final MeasureScope measureScope) {
        // The arrangement writes each child's start into outPositions and takes the layout
        // direction into account, so right-to-left rows come out mirrored.
        this.horizontalArrangement.arrange(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), outPositions);
    }

    /**
     * flexible selects the flexible constraint factory. Width ranges from minWidth to maxWidth, height from 0 to maxHeight.
     */
    @Override
    public final long createConstraints(final int minWidth, final int maxWidth, final int maxHeight, final boolean flexible) {
        if (!flexible) {
            return ConstraintsFactory.create(minWidth, maxWidth, 0, maxHeight);
        }
        return ConstraintsFactory.createFlexible(minWidth, maxWidth, 0, maxHeight);
    }

    @Override
    public final int getMainAxisSize(final Placeable placeable) {
        // In a row the main axis is horizontal, so a child's size along it is its width.
        return placeable.width;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality covers the arrangement and the vertical alignment, matching the two fields
        // hashCode reads.
        return this == o || (o instanceof RowMeasurePolicy && this.horizontalArrangement.equals(((RowMeasurePolicy) o).horizontalArrangement) && DownloadUiKt.equalsNullable(this.verticalAlignment, ((RowMeasurePolicy) o).verticalAlignment));
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List measurables, final long constraints) {
        // Passes the full index range 0 to the child count, with a fresh Placeable array that has
        // one slot per child.
        return LayoutUtils.layoutRowColumn(this, ConstraintMath.minWidth(constraints), ConstraintMath.maxWidth(constraints), ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints), measureScope.toPx(this.horizontalArrangement.getSpacing()), measureScope, measurables, new Placeable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final int minIntrinsicHeight(final LayoutAware layoutAware, final List measurables, int width) {
        final int spacing = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        final int totalSpacing = Math.min((measurables.size() - 1) * spacing, width);
        final int size = measurables.size();
        float totalWeight = 0.0f;
        int height = 0;
        int usedWidth = totalSpacing;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) measurables.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int unbounded;
                if (width == Integer.MAX_VALUE) {
                    unbounded = 1;
                } else {
                    unbounded = 0;
                }
                int available;
                if (unbounded != 0) {
                    available = Integer.MAX_VALUE;
                } else {
                    // Once the children before have used up the width, this becomes zero or
                    // negative, and the child is asked for its width at that value.
                    available = width - usedWidth;
                }
                final int childWidth = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), available);
                usedWidth += childWidth;
                // Unweighted children are still sized by max intrinsic width; only the height
                // query uses the min variant.
                height = Math.max(height, measurable.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        // width available to a unit of weight
        int unitWidth;
        if (totalWeight == 0.0f) {
            unitWidth = 0;
        } else if (width == Integer.MAX_VALUE) {
            unitWidth = Integer.MAX_VALUE;
        } else {
            // Same weighted share as in maxIntrinsicHeight, clamped at 0 when the unweighted
            // children used up the width.
            unitWidth = Math.round(Math.max(width - usedWidth, 0) / totalWeight);
        }
        for (int k = 0, size2 = measurables.size(); k < size2; ++k) {
            final Measurable measurable2 = (Measurable) measurables.get(k);
            final float weight2 = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                int weightedWidth;
                if (unitWidth != Integer.MAX_VALUE) {
                    weightedWidth = Math.round(unitWidth * weight2);
                } else {
                    weightedWidth = Integer.MAX_VALUE;
                }
                // Weighted children report their min intrinsic height at their share of the width.
                height = Math.max(height, measurable2.minIntrinsicHeight(weightedWidth));
            }
        }
        return height;
    }

    @Override
    public final int getCrossAxisSize(final Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final int hashCode() {
        // Combines the alignment's bias with the arrangement's hash.
        return Float.hashCode(this.verticalAlignment.bias) + this.horizontalArrangement.hashCode() * 31;
    }

    @Override
    public final int minIntrinsicWidth(final LayoutAware layoutAware, final List measurables, final int height) {
        final int spacing = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        final int size = measurables.size();
        float totalWeight = 0.0f;
        int fixedWidth = 0;
        int unitWidth = 0;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) measurables.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            // Uses min intrinsic widths throughout, so the result is the narrowest row that still
            // fits each child's minimum.
            final int childWidth = measurable.minIntrinsicWidth(height);
            if (weight == 0.0f) {
                fixedWidth += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // For example, a child with minimum width 45 and weight 2 needs round(22.5) = 23
                // per unit of weight.
                unitWidth = Math.max(unitWidth, Math.round(childWidth / weight));
            }
        }
        // The gaps count n − 1 times for n children, so a single child adds no spacing.
        return Math.round(unitWidth * totalWeight) + fixedWidth + spacing * (measurables.size() - 1);
    }

    /**
     * Lays out at width and height, passing the positions to RowPlacementBlock.
     */
    @Override
    public final MeasureResult placeChildren(final Placeable[] placeables, final MeasureScope measureScope, final int[] positions, final int width, final int height, final int[] array3, final int n3, final int n4, final int n5) {
        // No alignment lines are reported, hence the empty map.
        return measureScope.layout(width, height, MapsKt.emptyMap(), new RowPlacementBlock(placeables, this, height, positions));
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
