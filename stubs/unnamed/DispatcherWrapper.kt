package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Adapter: Room's transaction context element (internal to Room) under an invented name: marks a
 * context as running a transaction on [dispatcher].
 */
class DispatcherWrapper(@JvmField val dispatcher: CoroutineDispatcher) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<DispatcherWrapper>
}
