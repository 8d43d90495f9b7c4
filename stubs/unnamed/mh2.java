package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: kotlin.SynchronizedLazyImpl (the lazy { } value) under its shrunk name; the real class
 * is not public, so this hands on to LazyKt.lazy.
 */
public class mh2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public mh2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
