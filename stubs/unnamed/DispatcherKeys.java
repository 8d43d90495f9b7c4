package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Adapter: kotlin.coroutines.ContinuationInterceptor.Key (the dispatcher's context key) under an invented holder name. */
public final class DispatcherKeys {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY =
            (CoroutineContext.Key) kotlin.coroutines.ContinuationInterceptor.Key;

    private DispatcherKeys() {
    }
}
