/*
 * Holds window bounds, as a Bounds, together with a density, and compares by value on both; the
 * Rect constructor wraps a Rect in a new Bounds, and getBounds builds a new Rect from the stored
 * edges on each call.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
   public final Bounds bounds;
   public final float density;

   public WindowMetrics(Rect rect, float density) {
      Bounds copy = new Bounds(rect);
      this.bounds = copy;
      this.density = density;
   }

   /**
    * Returns a new Rect on each call, so a caller changing it leaves the stored bounds unchanged.
    */
   public final Rect getBounds() {
      Bounds current = this.bounds;
      return new Rect(current.left, current.top, current.right, current.bottom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Requires the exact WindowMetrics class; a null argument yields a null class and so
         // compares unequal.
         if (!WindowMetrics.class.equals(otherClass)) {
            return false;
         } else {
            WindowMetrics metrics = (WindowMetrics) other;
            if (!Intrinsics.areEqual(this.bounds, metrics.bounds)) {
               return false;
            }

            return this.density == metrics.density;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31 * bounds hash + Float.hashCode(density), using the same two fields that equals
      // compares.
      int result = this.bounds.hashCode() * 31;
      return Float.hashCode(this.density) + result;
   }

   @Override
   public final String toString() {
      return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
   }

   /**
    * Stores the given Bounds as is, without the wrapping the Rect constructor does.
    */
   public WindowMetrics(Bounds bounds, float density) {
      this.bounds = bounds;
      this.density = density;
   }
}
