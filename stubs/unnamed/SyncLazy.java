package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.SynchronizedLazyImpl under an invented name; the same class as mh2. */
public final class SyncLazy extends mh2 {
    public SyncLazy(Function0<?> initializer) {
        super(initializer);
    }
}
