package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.conflate

/** The block FlowCollector runs in its context: collects source into collector, conflated or buffered as asked. */
class FlowCollectorBlock(
    private val source: SourceFlow,
    private val buffered: Boolean,
    private val conflated: Boolean,
    private val collector: CollectorAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val flow = if (conflated) source.conflate() else if (buffered) source.buffer() else source
        flow.collect(collector)
        return Unit
    }
}
