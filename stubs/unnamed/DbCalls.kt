package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Adapter: androidx.room.util.DBUtil under an invented name; perform is performSuspending, and the
 * block is handed the connection as a DatabaseConnection.
 */
object DbCalls {
    suspend fun perform(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (DatabaseConnection) -> Any?
    ): Any? = performSuspending(database, isReadOnly, inTransaction) { block(DatabaseConnection(it)) }
}
