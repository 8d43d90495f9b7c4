/*
 * Gives readable names to nine easing values read from o92 fields: eight b32 easings, plus
 * pathEasing as a z50, all fixed when the class loads.
 */
package unnamed;

public abstract class MotionTokens {
   public static final b32 primaryEasing = o92.d;
   public static final b32 secondaryEasing = o92.h;
   public static final b32 tertiaryEasing = o92.g;
   public static final b32 linearEasing = o92.e;
   public static final b32 decelerateEasing = o92.f;
   public static final b32 accelerateEasing = o92.b;
   public static final b32 standardEasing = o92.c;
   public static final b32 emphasizedEasing = o92.a;
   public static final z50 pathEasing = o92.i;

   static {
      if (100.0F < 0.0F || 100.0F > 100.0F) {
         db0.h("The percent should be in the range of [0, 100]");
      }
   }
}
