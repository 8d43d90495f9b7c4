package unnamed;

public final class ScaledValueKey {
   public final Float scale;
   public ShapeSpec shape;

   public ScaledValueKey(Float scale, ShapeSpec shape) {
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
         // scale must be non-null for equals and hashCode, and shape must be non-null for
         // hashCode. Do not change shape while the key sits in a hash map.
         if (key.scale.equals(this.scale) && DownloadUiKt.equalsNullable(key.shape, this.shape)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = HashUtil.mix(0, this.scale.hashCode() * 31, 31);
      return this.shape.hashCode() + hash;
   }
}
