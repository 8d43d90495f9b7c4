package unnamed;

import java.util.Locale;

/**
 * Byte counts for people: whole bytes under 1 KB, then KB, MB or GB (units of 1024) with one
 * decimal. For example 1536 gives "1.5 KB" and 3221225472 gives "3.0 GB".
 */
public final class Formatting {
    private Formatting() {
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
