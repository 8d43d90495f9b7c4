package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Adapter: kotlin.coroutines.CoroutineContext.plus under an invented name; only the library member
 * plus (job + context). R8 also put the app's size formatter here: formatSize (the download
 * notification's "1.5 GB of 3.0 GB").
 */
public final class Scope {
    private Scope() {
    }

    public static CoroutineContext plus(Job job, CoroutineContext context) {
        return job.plus(context);
    }

    /** The per-platform list's name for formatSize. */
    public static String formatBytes(long bytes) {
        return formatSize(bytes);
    }

    /** Sizes in steps of 1024 with one decimal: 512 gives "512 B", 1610612736 gives "1.5 GB". */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }
}
