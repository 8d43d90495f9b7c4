/*
 * Unlike the library's typed call, withContext takes an untyped block and casts it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Adapter: kotlinx.coroutines.withContext under an invented holder. */
object CoroutineSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, completion: Continuation<Any?>): Any? =
        callSuspend(completion) { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
}
