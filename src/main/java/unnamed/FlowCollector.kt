/*
 * Holds a source flow, the buffered and conflated flags and a downstream collector. When invoked,
 * it hands them to a FlowCollectorBlock that runs under the stored coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class FlowCollector(
    private val context: CoroutineContext,
    private val source: Flow<Any?>,
    private val buffered: Boolean,
    private val conflated: Boolean,
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
) : suspend (CoroutineScope) -> Any? {

    // Runs the block in the given context and returns its result
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withContext(context, FlowCollectorBlock(source, buffered, conflated, collector, null))
    }
}
