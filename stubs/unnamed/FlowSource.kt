package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Adapter: kotlinx.coroutines.flow.Flow under an invented name; collect as compiled code calls it. */
interface FlowSource : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, completion: Continuation<Any?>): Any? =
        callSuspend(completion) { collect(collector as FlowCollector<Any?>) }
}
