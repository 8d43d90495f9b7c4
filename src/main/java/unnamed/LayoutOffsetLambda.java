package unnamed;

import kotlin.Unit;

public final class LayoutOffsetLambda implements UnaryFunction {
   public final LayoutTextNavigator owner;
   public final int offsetX;
   public final MeasuredItem placeable;
   public final int offsetY;
   public final LayoutScope layoutScope;

   public LayoutOffsetLambda(LayoutTextNavigator owner, int offsetX, MeasuredItem placeable, int offsetY, LayoutScope layoutScope) {
      this.owner = owner;
      this.offsetX = offsetX;
      this.placeable = placeable;
      this.offsetY = offsetY;
      this.layoutScope = layoutScope;
   }

   @Override
   public final Object invoke(Object arg) {
      PlacementContext scope = (PlacementContext) arg;
      PairFunction layoutResult = this.owner.layoutResult;
      MeasuredItem item = this.placeable;
      int width = item.width;
      // Space left after the item: dx = offsetX − width.
      int dx = this.offsetX - width;
      int height = item.height;
      // Remaining space packed as (x << 32 | y).
      long packed = (long) dx << 32 | this.offsetY - height & 4294967295L;
      PlacementContext.place(scope, item,
            ((LayoutResult) layoutResult.invoke(new PackedSize(packed), this.layoutScope.getLayoutDirection())).packed);
      return Unit.INSTANCE;
   }
}
