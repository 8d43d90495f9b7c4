@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DeferredCoroutine

/** Adapter: kotlinx.coroutines DeferredCoroutine (the Deferred that async builds) under its shrunk name; l0 is start. */
open class nz(parentContext: CoroutineContext, active: Boolean) : DeferredCoroutine<Any?>(parentContext, active) {
    @Suppress("UNCHECKED_CAST")
    fun l0(start: CoroutineStart, receiver: Any?, block: (Any?, Any?) -> Any?) {
        start(start, receiver, block as suspend Any?.() -> Any?)
    }
}
