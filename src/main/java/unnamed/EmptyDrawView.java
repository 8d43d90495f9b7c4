/*
 * A view group whose drawing dispatch overrides are empty, so dispatchDraw and
 * dispatchGetDisplayList draw nothing through it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDrawView extends NoLayoutViewGroup {
   public EmptyDrawView(Context context) {
      super(context);
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
   }

   @Override
   public final void dispatchGetDisplayList() {
   }
}
