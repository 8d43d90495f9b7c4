package unnamed;

/** Adapter: the empty androidx.compose.ui.Modifier under the invented name BaseModifier; empty is EmptyModifier's. */
public interface BaseModifier extends UiModifier {
    BaseModifier empty = EmptyModifier.INSTANCE;
}
