/*
 * ConfigBase subclass built from a ConfigLayer, with a loaded flag and shared HttpUtils defaults.
 */
package unnamed;

public final class ConfigSource extends ConfigBase {
    public boolean loaded;

    public static final HttpUtils defaults = new HttpUtils((byte) 25);

    public ConfigSource(ConfigLayer provider) {
        super(provider);
    }
}
