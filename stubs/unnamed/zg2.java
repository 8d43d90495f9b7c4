package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Adapter: the Surface composable (material3 SurfaceKt, its parameter list trimmed by the
 * shrinker to modifier, shape, color and content) under its shrunk holder; a draws through
 * LibraryComposables.surface.
 */
public final class zg2 {
    private zg2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, ip content, Composer composer) {
        LibraryComposables.surface(lb1.real(modifier), shape, color, content.real, composer, 0);
    }
}
