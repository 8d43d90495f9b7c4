package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name. It wraps
 * the library lambda: g (and invoke) runs it as content, the three-argument invoke runs it as
 * scoped content (RowScope, BoxScope…); equal when the wrapped lambdas are.
 */
public final class ip implements ej0, Function3<Object, Object, Object, Object> {
    public final ComposableLambda real;

    public ip(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    public ip(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object g(Object composer, Object changed) {
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return real.invoke(scope, (Composer) LibraryValues.in(composer), (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ip && real.equals(((ip) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
