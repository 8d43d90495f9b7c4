package unnamed;

/** Own type under its shrunk name: the platform singleton a (as OkHttp's Platform.get()) SystemDns null-checks; no member is called. */
public final class up1 {
    public static final up1 a = new up1();
}
