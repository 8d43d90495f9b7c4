package unnamed;

import androidx.compose.ui.draw.AlphaKt;

/** Adapter: androidx.compose.ui.draw.AlphaKt under an invented holder; alpha is Modifier.alpha. */
public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return Modifier.of(AlphaKt.alpha(lb1.real(modifier), alpha));
    }
}
