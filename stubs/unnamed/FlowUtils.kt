@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.withContextUndispatched

/** Adapter: kotlinx.coroutines.flow.internal's withContextUndispatched under an invented name. */
object FlowUtils {
    suspend fun runInContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any, block: suspend (Any?) -> Unit) =
        withContextUndispatched(context, value, countOrElement, block)
}
