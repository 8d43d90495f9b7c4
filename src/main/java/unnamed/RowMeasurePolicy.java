package unnamed;

import java.util.List;

/**
 * Row layout policy: children are placed along the width, separated by the arrangement's spacing,
 * and weighted children share the leftover width.
 */
public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(final HorizontalArrangement horizontalArrangement, final VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(final LayoutAware layoutAware, final List list, int n) {
        final int px = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing is capped at n so the running width never starts above the limit.
        final int min = Math.min((list.size() - 1) * px, n);
        final int size = list.size();
        float n2 = 0.0f;
        int max = 0;
        int n3 = min;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) list.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int j;
                if (n == Integer.MAX_VALUE) {
                    j = 1;
                } else {
                    j = 0;
                }
                int n4;
                if (j != 0) {
                    n4 = Integer.MAX_VALUE;
                } else {
                    n4 = n - n3;
                }
                final int min2 = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), n4);
                n3 += min2;
                max = Math.max(max, measurable.maxIntrinsicHeight(min2));
            } else if (weight > 0.0f) {
                n2 += weight;
            }
        }
        // width available to a unit of weight
        int round;
        if (n2 == 0.0f) {
            round = 0;
        } else if (n == Integer.MAX_VALUE) {
            round = Integer.MAX_VALUE;
        } else {
            // Clamped at 0 so that children which overran n leave no negative share.
            round = Math.round(Math.max(n - n3, 0) / n2);
        }
        for (int k = 0, size2 = list.size(); k < size2; ++k) {
            final Measurable measurable2 = (Measurable) list.get(k);
            final float weight2 = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                int round2;
                // An unbounded unit stays unbounded instead of overflowing when scaled.
                if (round != Integer.MAX_VALUE) {
                    round2 = Math.round(round * weight2);
                } else {
                    round2 = Integer.MAX_VALUE;
                }
                max = Math.max(max, measurable2.maxIntrinsicHeight(round2));
            }
        }
        return max;
    }

    /**
     * Every weighted child must reach its intrinsic width, so the widest width-per-weight is
     * scaled by the total weight. Example: weights 1 and 2 at widths 50 and 80 give max(50, 40) =
     * 50 per unit, or 150 in all. Unweighted widths and the spacing between children are then
     * added.
     */
    @Override
    public final int maxIntrinsicWidth(final LayoutAware layoutAware, final List list, final int n) {
        final int px = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        final int size = list.size();
        final float n2 = 0.0f;
        float n3 = n2;
        int n4 = 0;
        int n5 = 0;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) list.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            final int maxIntrinsicWidth = measurable.maxIntrinsicWidth(n);
            if (weight == 0.0f) {
                n5 += maxIntrinsicWidth;
            } else if (weight > 0.0f) {
                n3 += weight;
                n4 = Math.max(n4, Math.round(maxIntrinsicWidth / weight));
            }
        }
        return Math.round(n4 * n3) + n5 + px * (list.size() - 1);
    }

    @Override
    public final void arrangeHorizontally(final int n, final int[] array, final int[] array2, final MeasureScope measureScope) {
        this.horizontalArrangement.arrange(measureScope, n, array, measureScope.getLayoutDirection(), array2);
    }

    /**
     * b selects the flexible constraint factory. Width ranges from n to n2, height from 0 to n3.
     */
    @Override
    public final long createConstraints(final int n, final int n2, final int n3, final boolean b) {
        if (!b) {
            return ConstraintsFactory.create(n, n2, 0, n3);
        }
        return ConstraintsFactory.createFlexible(n, n2, 0, n3);
    }

    @Override
    public final int getMainAxisSize(final Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RowMeasurePolicy && this.horizontalArrangement.equals(((RowMeasurePolicy) o).horizontalArrangement) && DownloadUiKt.equalsNullable(this.verticalAlignment, ((RowMeasurePolicy) o).verticalAlignment));
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List list, final long n) {
        return LayoutUtils.layoutRowColumn(this, ConstraintMath.minWidth(n), ConstraintMath.maxWidth(n), ConstraintMath.minHeight(n), ConstraintMath.maxHeight(n), measureScope.toPx(this.horizontalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same as maxIntrinsicHeight but reads each child's min intrinsic height; widths still come
     * from max intrinsic widths.
     */
    @Override
    public final int minIntrinsicHeight(final LayoutAware layoutAware, final List list, int n) {
        final int px = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        final int min = Math.min((list.size() - 1) * px, n);
        final int size = list.size();
        float n2 = 0.0f;
        int max = 0;
        int n3 = min;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) list.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            if (weight == 0.0f) {
                int j;
                if (n == Integer.MAX_VALUE) {
                    j = 1;
                } else {
                    j = 0;
                }
                int n4;
                if (j != 0) {
                    n4 = Integer.MAX_VALUE;
                } else {
                    n4 = n - n3;
                }
                final int min2 = Math.min(measurable.maxIntrinsicWidth(Integer.MAX_VALUE), n4);
                n3 += min2;
                max = Math.max(max, measurable.minIntrinsicHeight(min2));
            } else if (weight > 0.0f) {
                n2 += weight;
            }
        }
        // width available to a unit of weight
        int round;
        if (n2 == 0.0f) {
            round = 0;
        } else if (n == Integer.MAX_VALUE) {
            round = Integer.MAX_VALUE;
        } else {
            round = Math.round(Math.max(n - n3, 0) / n2);
        }
        for (int k = 0, size2 = list.size(); k < size2; ++k) {
            final Measurable measurable2 = (Measurable) list.get(k);
            final float weight2 = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable2));
            if (weight2 > 0.0f) {
                int round2;
                if (round != Integer.MAX_VALUE) {
                    round2 = Math.round(round * weight2);
                } else {
                    round2 = Integer.MAX_VALUE;
                }
                max = Math.max(max, measurable2.minIntrinsicHeight(round2));
            }
        }
        return max;
    }

    @Override
    public final int getCrossAxisSize(final Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalAlignment.bias) + this.horizontalArrangement.hashCode() * 31;
    }

    /**
     * Min counterpart of maxIntrinsicWidth, with the same weight scaling.
     */
    @Override
    public final int minIntrinsicWidth(final LayoutAware layoutAware, final List list, final int n) {
        final int px = layoutAware.toPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        final int size = list.size();
        final float n2 = 0.0f;
        float n3 = n2;
        int n4 = 0;
        int n5 = 0;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable) list.get(i);
            final float weight = ParentDataUtils.getWeight(ParentDataUtils.getParentData(measurable));
            final int minIntrinsicWidth = measurable.minIntrinsicWidth(n);
            if (weight == 0.0f) {
                n4 += minIntrinsicWidth;
            } else if (weight > 0.0f) {
                n3 += weight;
                n5 = Math.max(n5, Math.round(minIntrinsicWidth / weight));
            }
        }
        return Math.round(n5 * n3) + n4 + px * (list.size() - 1);
    }

    /**
     * Lays out at width n and height n2, passing the positions in array2 to RowPlacementBlock.
     */
    @Override
    public final MeasureResult placeChildren(final Placeable[] array, final MeasureScope measureScope, final int[] array2, final int n, final int n2, final int[] array3, final int n3, final int n4, final int n5) {
        return measureScope.layout(n, n2, Alignment.Top, new RowPlacementBlock(array, this, n2, array2));
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
