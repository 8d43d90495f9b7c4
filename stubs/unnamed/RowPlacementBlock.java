package unnamed;

/**
 * Adapter: the row's placement lambda (androidx.compose.foundation.layout.RowColumnMeasurePolicy's
 * placeHelper block) under the invented name RowPlacementBlock: the placeables, the policy, the
 * row's height and the children's x positions, for MeasureScope.layout.
 */
public final class RowPlacementBlock {
    public final Placeable[] placeables;
    public final RowMeasurePolicy policy;
    public final int height;
    public final int[] positions;

    public RowPlacementBlock(Placeable[] placeables, RowMeasurePolicy policy, int height, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.height = height;
        this.positions = positions;
    }
}
