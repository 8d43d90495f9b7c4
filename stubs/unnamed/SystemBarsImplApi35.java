package unnamed;

/** Adapter: androidx.activity.EdgeToEdgeApi35 under an invented name (see SystemBarsImpl). */
public final class SystemBarsImplApi35 extends SystemBarsImpl {
    public SystemBarsImplApi35() {
        super("androidx.activity.EdgeToEdgeApi35");
    }
}
