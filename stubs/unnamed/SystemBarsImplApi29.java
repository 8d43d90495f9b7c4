package unnamed;

/** Adapter: androidx.activity.EdgeToEdgeApi29 under an invented name (see SystemBarsImpl). */
public final class SystemBarsImplApi29 extends SystemBarsImpl {
    public SystemBarsImplApi29() {
        super("androidx.activity.EdgeToEdgeApi29");
    }
}
