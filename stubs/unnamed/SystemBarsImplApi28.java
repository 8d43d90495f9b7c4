package unnamed;

/** Adapter: androidx.activity.EdgeToEdgeApi28 under an invented name (see SystemBarsImpl). */
public final class SystemBarsImplApi28 extends SystemBarsImpl {
    public SystemBarsImplApi28() {
        super("androidx.activity.EdgeToEdgeApi28");
    }
}
