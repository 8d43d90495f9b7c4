package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Adapter: kotlinx.coroutines' onStart and onCompletion flows as R8 merged them, under an invented
 * name. kind 1 is onStart(first block, second upstream); kind 0 is onCompletion(first upstream,
 * second block).
 */
class FlowStep(@JvmField val first: Any, @JvmField val second: Any, @JvmField val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = if (kind.toInt() == 1) {
            val start = first as TrackerStartBlock
            (second as Flow<Any?>).onStart { start.run() }
        } else {
            val stop = second as TrackerStopBlock
            (first as Flow<Any?>).onCompletion { stop.run() }
        }
        flow.collect(collector)
    }
}
