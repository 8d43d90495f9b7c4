package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.ContinuationInterceptor.Key under an invented name; KEY is that key. */
public final class InterceptorKeys {
    public static final CoroutineContext.Key<?> KEY = ContinuationInterceptor.Key;

    private InterceptorKeys() {
    }
}
