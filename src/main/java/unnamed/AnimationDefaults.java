/*
 * Builds one shared defaultSpec, a Preconditions created with the byte 17, when the class first
 * loads.
 */
package unnamed;

public abstract class AnimationDefaults {
   public static final Preconditions defaultSpec;

   static {
      new yv(0.4F, 0.0F, 0.2F, 1.0F);
      new yv(0.0F, 0.0F, 0.2F, 1.0F);
      new yv(0.4F, 0.0F, 1.0F, 1.0F);
      defaultSpec = new Preconditions((byte) 17);
   }
}
