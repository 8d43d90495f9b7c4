package unnamed;

/** Adapter: androidx.compose.foundation.layout.SizeKt under the invented name FillModifiers; fillMaxWidth(fraction) of the empty modifier. */
public final class FillModifiers {
    private FillModifiers() {
    }

    public static Modifier fillMaxWidth(float fraction) {
        return Modifier.of(LayoutValues.fillMaxWidth(androidx.compose.ui.Modifier.Companion, fraction));
    }
}
