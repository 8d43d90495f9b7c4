package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Adapter: the linear progress indicator (determinate) under the invented holder
 * ProgressIndicator; linear(progress, modifier, color, trackColor, strokeCap, gapSize, unused,
 * composer, changed) draws through LibraryComposables.linearProgress (as hu1.a).
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void linear(ClickAction progress, androidx.compose.ui.Modifier modifier, long color, long trackColor,
            int strokeCap, float gapSize, Object unused, Composer composer, int changed) {
        LibraryComposables.linearProgress(progress, modifier == null ? null : lb1.real(modifier), color, trackColor,
                strokeCap, gapSize, composer, 0);
    }
}
