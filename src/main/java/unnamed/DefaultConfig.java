package unnamed;

/**
 * Holds one shared ConfigEntry, created once when the class is initialized.
 */
public abstract class DefaultConfig {
    public static final ConfigEntry defaultConfig =
            new ConfigEntry(new ConfigBuilder((byte) 10), (byte) 1);
}
