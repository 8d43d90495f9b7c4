package unnamed;

/** Default values handed out when nothing better is known (merged lambdas); kind 18 is the controller layout: Positional. */
public final class FallbackProvider {
    private final byte kind;

    public FallbackProvider(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        return ControllerType.Positional;
    }
}
