package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: Room's query flow (androidx.room.coroutines createFlow) under an invented name: each
 * time the tracked tables change, the query block runs again on a read connection and its result
 * is emitted.
 */
class TableQueryFlow(
    @JvmField val changes: Flow<*>,
    @JvmField val database: DatabaseHandle,
    @JvmField val query: (Any?) -> Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        changes.collect {
            collector.emit(performSuspending(database.real, true, false) { connection: SQLiteConnection -> query(connection) })
        }
    }
}
