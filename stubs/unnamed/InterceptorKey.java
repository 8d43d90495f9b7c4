package unnamed;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;

/**
 * Adapter: kotlin.coroutines.AbstractCoroutineContextKey (a polymorphic key) under an invented
 * name; topmostKey and safeCast are the real class's private fields, kept here for the app's code.
 */
public final class InterceptorKey extends AbstractCoroutineContextKey<CoroutineContext.Element, CoroutineContext.Element>
        implements InterfaceKey {
    public final CoroutineContext.Key<?> topmostKey;
    public final SafeCast safeCast;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public InterceptorKey(CoroutineContext.Key<?> baseKey, SafeCast safeCast) {
        super((CoroutineContext.Key) baseKey, safeCast);
        this.topmostKey = baseKey instanceof InterceptorKey ? ((InterceptorKey) baseKey).topmostKey : baseKey;
        this.safeCast = safeCast;
    }
}
