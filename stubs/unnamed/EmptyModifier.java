package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the empty androidx.compose.ui.Modifier (the Modifier companion) under an invented name. */
public final class EmptyModifier implements BaseModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public Modifier real() {
        return Modifier.Companion;
    }
}
