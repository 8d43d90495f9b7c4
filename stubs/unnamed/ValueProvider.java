package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the shrunk merged composable content lambda (kind its id) a CacheEntry's
 * ComposableLambda wraps; which item content it showed is not known, so it shows none.
 */
public final class ValueProvider extends db0 implements Function2<Object, Object, Object> {
    public final KeyedCache cache;
    public final CacheEntry entry;

    public ValueProvider(KeyedCache cache, CacheEntry entry, byte kind) {
        super(kind);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
