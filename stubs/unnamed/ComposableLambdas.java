package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (tracked)
 * under an invented holder; the block gets the composer as LibraryValues wraps it, whether it is
 * content (composer, flags), scoped content (scope, composer, flags) or two-argument content.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ip composableLambda(int key, Object block, Composer composer) {
        Object content;
        if (block instanceof Function4) {
            Function4 body = (Function4) block;
            content = (Function4<Object, Object, Object, Object, Object>) (a, b, c, changed) -> body.invoke(a, b, LibraryValues.in(c), changed);
        } else if (block instanceof Function3) {
            Function3 body = (Function3) block;
            content = (Function3<Object, Object, Object, Object>) (a, c, changed) -> body.invoke(a, LibraryValues.in(c), changed);
        } else {
            Function2 body = (Function2) block;
            content = (Function2<Object, Object, Object>) (c, changed) -> body.invoke(LibraryValues.in(c), changed);
        }
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, content, composer, 0));
    }
}
