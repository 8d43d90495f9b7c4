package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Adapter: androidx.compose.foundation.BackgroundKt under the invented name Backgrounds (as s22.p); background(color, shape). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return Modifier.of(s22.p(modifier, color, shape));
    }
}
