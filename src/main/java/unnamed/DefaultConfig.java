package unnamed;

/**
 * Holds one shared ValueHolder, created once when the class is initialized.
 */
public abstract class DefaultConfig {
    public static final ValueHolder defaultConfig =
            new ValueHolder(new ValueFactory((byte) 10), (byte) 1);
}
