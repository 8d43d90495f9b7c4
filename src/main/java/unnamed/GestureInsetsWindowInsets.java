/*
 * Lazily converts three kinds of platform gesture-related insets to androidx Insets and keeps each
 * one after it is first requested. inset builds a new compat object from the platform's own inset
 * result, and setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class GestureInsetsWindowInsets extends WindowInsetsBase {
    /**
     * Null means not yet computed. Each getter fills its field on the first call and returns the
     * stored value afterwards.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;
    public Insets tappableElementInsets = null;

    public GestureInsetsWindowInsets(WindowInsetsCompat insetsCompat,
            WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public WindowInsetsCompat inset(
            int left,
            int top,
            int right,
            int bottom
    ) {
        // The platform shrinks the insets, and null is passed for the view argument of
        // toWindowInsetsCompat.
        return WindowInsetsCompat.toWindowInsetsCompat(
                platformInsets.inset(left, top, right, bottom),
                null
        );
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            // Computed once per instance, then reused.
            systemGestureInsets = Insets.toCompatInsets(
                    platformInsets.getSystemGestureInsets()
            );
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets.toCompatInsets(
                    platformInsets.getMandatorySystemGestureInsets()
            );
        }
        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(
                    platformInsets.getTappableElementInsets()
            );
        }
        return tappableElementInsets;
    }

    @Override
    public void setStableInsets(Insets inStableInsets) {
        // Do nothing.
    }
}
