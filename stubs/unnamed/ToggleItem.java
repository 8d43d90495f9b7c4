package unnamed;

/** Own type: an item FocusState switches; requested says whether it asked to be active. */
public class ToggleItem {
    public boolean requested;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
