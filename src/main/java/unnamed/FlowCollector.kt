package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FlowCollector(
    private val context: CoroutineContext,
    private val source: SourceFlow,
    private val buffered: Boolean,
    private val conflated: Boolean,
    private val collector: CollectorAction,
) : suspend (CoroutineScope) -> Any? {

    // Runs the block in the given context and returns its result
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A new block is built on every call, so this instance can be invoked repeatedly.
        return withContext(context, FlowCollectorBlock(source, buffered, conflated, collector, null))
    }
}
