package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Adapter: kotlin.coroutines.CoroutineContext.plus under an invented name; only the library member
 * plus (job + context). R8 also put the app's size text here: formatSize (Formatting's, the download
 * notification's "1.5 GB of 3.0 GB"), the same under the screens' name formatBytes, and formatShare.
 */
public final class Scope {
    private Scope() {
    }

    public static CoroutineContext plus(Job job, CoroutineContext context) {
        return job.plus(context);
    }

    /** The SMART screens' name for formatSize. */
    public static String formatBytes(long bytes) {
        return formatSize(bytes);
    }

    /** The app's byte-size text (Formatting.formatSize). */
    public static String formatSize(long bytes) {
        return Formatting.formatSize(bytes);
    }

    /** The part of the library a pick takes, in whole percent (under 1% reads "<1%"): 3 GB of 40 GB gives "8% of the library". */
    public static String formatShare(long bytes, long libraryBytes) {
        long percent = bytes * 100 / libraryBytes;
        return (percent == 0 ? "<1" : String.valueOf(percent)) + "% of the library";
    }
}
