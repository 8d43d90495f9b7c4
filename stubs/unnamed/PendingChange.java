package unnamed;

import android.view.View;

/** Adapter: Compose's AndroidAutofillManager (private state) under an invented name: its platform managers, the owner view and the focus proxy. */
public final class PendingChange {
    public PlatformManagers platform;
    public View ownerView;
    public AutofillManagerProxy autofillProxy;
}
