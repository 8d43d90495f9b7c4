package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name; E is
 * rememberComposableLambda (tracked); also (R8 merged) c ui-graphics' Paint(), F rememberScrollState
 * and i Modifier.clip.
 */
public final class gv0 {
    private gv0() {
    }

    /** A block that is already a composable lambda (content written in Kotlin) is handed on as it is. */
    public static ip E(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return new ip((ComposableLambda) block);
        }
        // The runtime restarts a content lambda with its own composer: a ContentFunction gets the adapter then too.
        if (block instanceof ContentFunction) {
            ContentFunction content = (ContentFunction) block;
            block = (ContentFunction) (scope, value, c, changed) -> content.invoke(scope, value, LibraryValues.in(c), changed);
        }
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    public static androidx.compose.ui.graphics.Paint c() {
        return androidx.compose.ui.graphics.AndroidPaint_androidKt.Paint();
    }

    public static androidx.compose.foundation.ScrollState F(Composer composer) {
        return LibraryComposables.rememberScroll(composer, 0);
    }

    public static lb1 i(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return lb1.of(LibraryModifiers.clip(lb1.real(modifier), shape));
    }
}
