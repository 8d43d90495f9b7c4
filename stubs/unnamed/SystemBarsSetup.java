package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * Adapter: androidx.activity.EdgeToEdge's statics under an invented name: the default navigation
 * bar scrims and the implementation chosen once per process.
 */
public final class SystemBarsSetup {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static SystemBarsImpl impl;

    private SystemBarsSetup() {
    }
}
