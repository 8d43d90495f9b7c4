package unnamed;

/** Own type: the pointer driver FocusManager owns; setEnabled keeps the flag FocusManager pushes. */
public final class PointerDriver {
    public final FocusManager manager;
    public final OwnerHandle owner;
    public boolean enabled;

    public PointerDriver(FocusManager manager, OwnerHandle owner) {
        this.manager = manager;
        this.owner = owner;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
