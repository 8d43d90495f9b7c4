package unnamed;

/** Own type: the provider a ConfigBase is made over (not identified). */
public interface ConfigLayer {
}
