/*
 * Owns a pointer driver and a focus state, both built around this manager; setEnabled pushes a
 * single flag to both.
 */
package unnamed;

import java.util.ArrayList;

public final class FocusManager {
    public final PointerDriver pointerDriver;
    public final FocusState focusState = new FocusState(this);
    public ClickAction action;

    public FocusManager(OwnerHandle owner) {
        this.pointerDriver = new PointerDriver(this, owner);
    }

    /**
     * Stores the flag, keeps each item active only if it requested so and the flag is set,
     * then passes the flag to the driver.
     */
    public final void setEnabled(boolean enabled) {
        FocusState focusState = this.focusState;
        focusState.enabled = enabled;

        ArrayList items = focusState.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object obj = items.get(i);
            i++;
            ToggleItem item = (ToggleItem) obj;
            // Disabling deactivates every item, while enabling restores only the items that
            // requested activation, so a request survives a disable.
            item.setActive(item.requested && enabled);

        }
        this.pointerDriver.setEnabled(enabled);
    }
}
