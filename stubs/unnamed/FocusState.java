package unnamed;

import java.util.ArrayList;

/** Own type: FocusManager's focus state: the enabled flag and the ToggleItems it switches. */
public final class FocusState {
    public final FocusManager manager;
    public final ArrayList items = new ArrayList();
    public boolean enabled;

    public FocusState(FocusManager manager) {
        this.manager = manager;
    }
}
