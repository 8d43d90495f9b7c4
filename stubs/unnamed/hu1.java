package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: the LinearProgressIndicator composables (material3 ProgressIndicatorKt) under their
 * shrunk holder, drawn with foundation by LibraryComposables.linearProgress: a(progress, modifier,
 * color, trackColor, strokeCap, gapSize, drawStopIndicator) is the determinate bar (no stop
 * indicator is drawn), b(modifier, color, trackColor, strokeCap, gapSize) the indeterminate one.
 */
public final class hu1 {
    private hu1() {
    }

    public static void a(pi0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        LibraryComposables.linearProgress(progress, lb1.real(modifier), color, trackColor, strokeCap, gapSize,
                composer, 0);
    }

    public static void b(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed) {
        LibraryComposables.linearProgress(null, lb1.real(modifier), color, trackColor, strokeCap, gapSize,
                composer, 0);
    }
}
