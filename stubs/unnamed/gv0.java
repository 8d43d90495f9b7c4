package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name; E is
 * rememberComposableLambda (tracked); also (R8 merged) c ui-graphics' Paint(), F rememberScrollState
 * and i Modifier.clip. A scoped block (three or four arguments) gets its composer as the lowered
 * code casts it (LibraryValues.in), also when the runtime recomposes the lambda.
 */
public final class gv0 {
    private gv0() {
    }

    /** A block that is already a composable lambda (content written in Kotlin) is handed on as it is. */
    public static ip E(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return new ip((ComposableLambda) block);
        }
        if (block instanceof Function4) {
            block = new In4((Function4) block);
        } else if (block instanceof Function3) {
            block = new In3((Function3) block);
        }
        return new ip(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }

    private record In3(Function3 block) implements Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return block.invoke(scope, LibraryValues.in(composer), changed);
        }
    }

    private record In4(Function4 block) implements Function4<Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object value, Object composer, Object changed) {
            return block.invoke(scope, value, LibraryValues.in(composer), changed);
        }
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
