/*
 * Static helpers that each make one Android framework call: reading the picture-in-picture
 * transition state (the result is discarded), setting a job's trace tag, and turning off
 * bounds-based width for a StaticLayout.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class ApiCompat {
    public static void checkTransitioning(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void setTraceTagCompat(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
