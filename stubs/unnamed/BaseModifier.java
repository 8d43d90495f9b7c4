package unnamed;

/** Adapter: androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name; INSTANCE is the same modifier as ib1.b. */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.of(androidx.compose.ui.Modifier.Companion);

    private BaseModifier() {
    }
}
