package unnamed;

/** Own type: the base ConfigSource extends (not identified); it keeps its provider. */
public abstract class ConfigBase {
    public final ConfigLayer provider;

    protected ConfigBase(ConfigLayer provider) {
        this.provider = provider;
    }
}
