package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adapter: androidx.core.view.WindowInsetsCompat.Impl21 (package-private in core) under an invented
 * name; platformInsets = mPlatformInsets, and the members its Api 29 copy overrides.
 */
public abstract class WindowInsetsBase {
    public final WindowInsets platformInsets;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        this.platformInsets = insets;
    }

    public abstract WindowInsetsCompat inset(int left, int top, int right, int bottom);

    public abstract Insets getSystemGestureInsets();

    public abstract Insets getMandatorySystemGestureInsets();

    public abstract Insets getTappableElementInsets();

    public abstract void setStableInsets(Insets stableInsets);
}
