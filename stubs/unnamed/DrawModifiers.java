package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Adapter: androidx.compose.ui.draw.ClipKt under the invented holder DrawModifiers: clip (ComposeFunctions.clip). */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return ComposeFunctions.clip(modifier, shape);
    }
}
