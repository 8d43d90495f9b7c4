package unnamed;

import java.util.List;

/** Adapter: androidx.compose.ui.input.pointer.PointerEvent under an invented name: its changes (PointerChange) and type (4 enter, 5 exit). */
public final class PointerEventData {
    public List<PointerChange> changes;
    public int type;
}
