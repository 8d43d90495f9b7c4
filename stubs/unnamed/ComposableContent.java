package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name (what
 * composableLambdaInstance makes); it wraps the library lambda over the lowered block.
 */
public final class ComposableContent {
    public final ComposableLambda real;

    public ComposableContent(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
