package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: Compose members under the invented holder ComposeFunctions: composableLambda is
 * rememberComposableLambda (tracked), its block given the composer as LibraryValues wraps it;
 * clip is Modifier.clip.
 */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static ip composableLambda(int key, Function2 block, Composer composer) {
        Function2<Object, Object, Object> content = (c, changed) -> block.invoke(LibraryValues.in(c), changed);
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, content, composer, 0));
    }

    public static Modifier clip(androidx.compose.ui.Modifier modifier, Shape shape) {
        return Modifier.of(ClipKt.clip(lb1.real(modifier), shape));
    }
}
