package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name; E is
 * rememberComposableLambda (tracked); c is ui-graphics' Paint().
 */
public final class gv0 {
    private gv0() {
    }

    public static ip E(int key, Object block, Composer composer) {
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    public static androidx.compose.ui.graphics.Paint c() {
        return androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
    }
}
