/*
 * Key pairing a scale with a shape: two keys are equal when their scales are equal and their
 * shapes are equal or both null.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ScaledValueKey {
   public final Float scale;
   public Shape shape;

   public ScaledValueKey(Float scale, Shape shape) {
      this.scale = scale;
      this.shape = shape;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof ScaledValueKey) {
         ScaledValueKey key = (ScaledValueKey) other;
         if (key.scale.equals(this.scale) && java.util.Objects.equals(key.shape, this.shape)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashing needs a non-null scale and shape; the scale hash times 31 goes through kk1.c
      // before the shape hash is added.
      int hash = kk1.c(0, this.scale.hashCode() * 31, 31);
      return this.shape.hashCode() + hash;
   }
}
