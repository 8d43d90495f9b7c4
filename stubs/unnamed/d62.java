package unnamed;

import androidx.compose.foundation.MutatePriority;

/**
 * Adapter: androidx.compose.foundation.gestures.ScrollableState under its shrunk name: a is
 * canScrollForward, b isScrollInProgress, c canScrollBackward, d scroll and e dispatchRawDelta.
 */
public interface d62 {
    boolean a();

    boolean b();

    boolean c();

    Object d(MutatePriority priority, ej0 block, tt continuation);

    float e(float delta);
}
