package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: the map step of Room's table-change flow under an invented name: the changed tables
 * as a set of names (the source already gives names). kind is the shrinker's class id.
 */
class TableChangeMapper(@JvmField val source: Flow<Set<String>>, @JvmField val kind: Byte) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect { collector.emit(it.toSet()) }
    }
}
