package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the Modifier.Node ValueElement makes (unidentified library node) under an invented name; only its value. */
public final class ValueModifierNode extends Modifier.Node {
    public ValueKey value;
}
