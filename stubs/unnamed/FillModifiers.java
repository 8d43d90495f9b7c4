package unnamed;

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under the invented name FillModifiers;
 * fillMaxWidth(fraction) of the empty modifier; weight is RowScope.weight(weight) (fill) of it.
 */
public final class FillModifiers {
    private FillModifiers() {
    }

    public static Modifier fillMaxWidth(float fraction) {
        return Modifier.of(LayoutValues.fillMaxWidth(androidx.compose.ui.Modifier.Companion, fraction));
    }

    public static Modifier weight(float weight) {
        return Modifier.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}
