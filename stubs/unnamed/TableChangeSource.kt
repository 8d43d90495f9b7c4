package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: Room's table-change source of InvalidationTracker.createFlow under an invented name:
 * the set of changed table names, first the whole set, then on each change. The real tracker's
 * createFlow adds and removes its own observer for the tables. kind is the shrinker's class id.
 */
class TableChangeSource(
    @JvmField val schema: DatabaseHandle.Schema,
    @JvmField val tableIds: IntArray,
    @JvmField val tableNames: Array<String>,
    completion: Any?,
    @JvmField val kind: Byte,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        schema.tracker.real.createFlow(*tableNames, emitInitialState = true).collect(collector)
    }
}
