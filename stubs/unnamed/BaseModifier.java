package unnamed;

/**
 * Adapter: the empty androidx.compose.ui.Modifier (Modifier.Companion) under the invented name
 * BaseModifier; empty is EmptyModifier's, INSTANCE the same modifier as ib1.b.
 */
public interface BaseModifier extends UiModifier {
    BaseModifier empty = EmptyModifier.INSTANCE;
    Modifier INSTANCE = Modifier.of(androidx.compose.ui.Modifier.Companion);
}
