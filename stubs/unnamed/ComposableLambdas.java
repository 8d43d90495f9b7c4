package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (tracked)
 * under an invented holder; the block gets the composer as LibraryValues wraps it, called as
 * content (composer, flags) or, a block of three arguments, as scoped content (scope, composer,
 * flags). The library tells the two by the block's arity, so each wrapper has one.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ip composableLambda(int key, Object block, Composer composer) {
        Object content;
        if (TypeIntrinsics.isFunctionOfArity(block, 3)) {
            Function3 body = (Function3) block;
            content = (Function3<Object, Object, Object, Object>) (a, c, changed) -> body.invoke(a, LibraryValues.in(c), changed);
        } else {
            Function2 body = (Function2) block;
            content = (Function2<Object, Object, Object>) (c, changed) -> body.invoke(LibraryValues.in(c), changed);
        }
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, content, composer, 0));
    }
}
