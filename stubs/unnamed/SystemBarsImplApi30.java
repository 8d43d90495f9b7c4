package unnamed;

/** Adapter: androidx.activity.EdgeToEdgeApi30 under an invented name (see SystemBarsImpl). */
public final class SystemBarsImplApi30 extends SystemBarsImpl {
    public SystemBarsImplApi30() {
        super("androidx.activity.EdgeToEdgeApi30");
    }
}
