package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** Adapter: kotlinx.coroutines.flow's buffer(capacity) under an invented name; -1 is CONFLATED. */
object FlowHelpers {
    @JvmStatic
    fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}
