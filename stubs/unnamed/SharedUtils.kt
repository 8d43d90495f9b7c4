package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Adapter: one invented name for several library helpers. Room part: androidx.room.util.DBUtil;
 * runQuerySuspending is performSuspending, and the block is handed the connection as a
 * DatabaseConnection.
 */
object SharedUtils {
    suspend fun runQuerySuspending(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (DatabaseConnection) -> Any?
    ): Any? = performSuspending(database, isReadOnly, inTransaction) { block(DatabaseConnection(it)) }
}
