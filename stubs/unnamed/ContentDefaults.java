package unnamed;

import android.view.ViewGroup;

/**
 * Adapter: activity-compose's DefaultActivityContentLayoutParams (private) under an invented name:
 * wrap content both ways.
 */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
