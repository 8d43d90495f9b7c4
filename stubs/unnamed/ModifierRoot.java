package unnamed;

/** Adapter: androidx.compose.ui.Modifier.Companion (the empty modifier) under the invented name ModifierRoot (as ib1); EMPTY is the instance. */
public final class ModifierRoot {
    public static final UiModifier EMPTY = UiModifier.of(androidx.compose.ui.Modifier.Companion);

    private ModifierRoot() {
    }
}
