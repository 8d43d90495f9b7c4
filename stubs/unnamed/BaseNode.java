package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.Modifier.Node as DismissibleScreen reads it, under an invented name: its attached state as a field. */
public abstract class BaseNode extends Modifier.Node {
    public boolean isAttached;
}
