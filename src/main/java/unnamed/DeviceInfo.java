package unnamed;

import android.os.Build;
import java.util.Collections;
import java.util.Set;

/**
 * The device the add-on runs on. knownDevices lists models (Build.MODEL) whose built-in pad needs
 * no face-button swap; none is known yet, so every Nintendo-layout pad from another vendor is
 * swapped.
 */
public final class DeviceInfo {
    public static final Set<String> knownDevices = Collections.emptySet();

    private DeviceInfo() {
    }

    /** The device's model name, as knownDevices keys it. */
    public static String identifier() {
        return Build.MODEL;
    }

    public static boolean isKnownDevice() {
        return knownDevices.contains(Build.MODEL);
    }
}
