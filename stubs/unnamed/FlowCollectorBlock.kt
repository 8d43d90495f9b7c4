package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The block FlowCollector runs in its context: collects source into collector, conflated or buffered as asked. */
class FlowCollectorBlock(
    private val source: Flow<Any?>,
    private val buffered: Boolean,
    private val conflated: Boolean,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val flow = if (conflated) source.conflate() else if (buffered) source.buffer() else source
        flow.collect(collector)
        return Unit
    }
}
