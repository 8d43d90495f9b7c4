@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Adapter: kotlinx.coroutines StandaloneCoroutine (the Job that launch builds; private in the
 * library, so made here over AbstractCoroutine as the library does) under its shrunk name; l0 is
 * start.
 */
open class ce2(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, initParentJob = true, active = active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun l0(start: CoroutineStart, receiver: Any?, block: (Any?, Any?) -> Any?) {
        start(start, receiver, block as suspend Any?.() -> Unit)
    }
}
