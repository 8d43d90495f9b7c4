package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: kotlin.coroutines.ContinuationInterceptor under its invented name; get and minusKey
 * with an InterfaceKey are the app's polymorphic-key lookups.
 */
public interface ContinuationInterceptor extends kotlin.coroutines.ContinuationInterceptor {
    ContinuationInterceptor get(InterfaceKey key);

    CoroutineContext minusKey(InterfaceKey key);
}
