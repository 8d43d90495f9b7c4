package unnamed;

import android.view.inputmethod.InputMethodManager;

/**
 * Adapter: the Android owner's platform managers (Compose's private text-input state) under an
 * invented name; only what ViewCallbackAction reads: the view and its input method manager.
 */
public abstract class PlatformManagers {
    public Object view;

    public abstract InputMethodManager inputMethodManager();
}
