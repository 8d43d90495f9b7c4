package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Adapter: the Android owner's platform managers (Compose's private text-input and autofill state)
 * under an invented name; only what ViewCallbackAction reads (the view and its input method
 * manager) and what AutofillChangeDispatcher calls (visibility changes, the autofill manager).
 */
public abstract class PlatformManagers {
    public Object view;

    public abstract InputMethodManager inputMethodManager();

    public abstract void notifyVisibilityChanged(View view, int semanticsId, boolean visible);

    public abstract AutofillManager autofillManager();
}
