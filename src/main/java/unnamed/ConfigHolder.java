/*
 * Creates one shared defaultConfig at class load: a ValueHolder wrapping a ValueFactory made with
 * the byte 7.
 */
package unnamed;

public abstract class ConfigHolder {
   public static final ValueHolder defaultConfig;

   static {
      ValueFactory factory = new ValueFactory((byte) 7);
      defaultConfig = new ValueHolder(factory, (byte) 1);
   }
}
