/*
 * A ViewGroup that takes no space and does no layout: it measures as 0 by 0, reports zero children
 * and ignores layout requests. drawChildOnto draws a given child into the Canvas read from field a
 * after casting the gk to q3.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
   public final void drawChildOnto(gk canvas, View child, long drawingTime) {
      Canvas placeholderCanvas = CanvasHolder.placeholderCanvas;
      super.drawChild(((q3) canvas).a, child, drawingTime);
   }

   @Override
   public final void forceLayout() {
   }

   @Override
   public int getChildCount() {
      return 0;
   }

   @Override
   public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
      return null;
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }

   public NoLayoutViewGroup(Context context) {
      super(context);
   }
}
