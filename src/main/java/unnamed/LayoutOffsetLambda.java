/*
 * Placement callback: it subtracts the item's size from the stored offsets, packs the two
 * remainders into one long, and places the item where the owner's layoutResult function puts it
 * for that space and the current layout direction.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutOffsetLambda implements Function1 {
   public final WrapContentNode owner;
   public final int offsetX;
   public final PlacedItem placeable;
   public final int offsetY;
   public final MeasureScope layoutScope;

   public LayoutOffsetLambda(WrapContentNode owner, int offsetX, PlacedItem placeable, int offsetY, MeasureScope layoutScope) {
      this.owner = owner;
      this.offsetX = offsetX;
      this.placeable = placeable;
      this.offsetY = offsetY;
      this.layoutScope = layoutScope;
   }

   @Override
   public final Object invoke(Object arg) {
      PlacementContext scope = (PlacementContext) arg;
      Function2 layoutResult = this.owner.layoutResult;
      PlacedItem item = this.placeable;
      int width = item.width;
      // A remainder goes negative when the item is larger than its offset, and the y part is
      // masked to 32 bits so its sign cannot spill into x. Offsets 100 and 50 with a 40 by 20 item
      // pack 60 in the high half and 30 in the low half.
      int dx = this.offsetX - width;
      int height = item.height;
      // Remaining space packed as (x << 32 | y).
      long packed = (long) dx << 32 | this.offsetY - height & 4294967295L;
      PlacementContext.place(scope, item,
            ((ju0) layoutResult.invoke(new ru0(packed), this.layoutScope.getLayoutDirection())).a);
      return Unit.INSTANCE;
   }
}
