package unnamed;

import android.view.View;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Adapter: androidx.savedstate.ViewTreeSavedStateRegistryOwner under an invented name; find = get.
 */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static SavedStateRegistryOwner find(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
