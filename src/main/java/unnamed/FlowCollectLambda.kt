/*
 * Wraps a collect call as a suspending function of a coroutine scope, ignoring the scope; index 0
 * passes 0 to collect, and any other index passes 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    val source: QuerySource,
    val collector: Query,
    val index: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (index.toInt()) {
            0 -> source.collect(collector, 0)
            else -> source.collect(collector, 1)
        }
    }
}
