package unnamed;

/** Adapter: androidx.compose.ui.Modifier.Companion (the empty modifier) under the invented name EmptyModifier; the same as ib1.b. */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public androidx.compose.ui.Modifier real() {
        return androidx.compose.ui.Modifier.Companion;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
