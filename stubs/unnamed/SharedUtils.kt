@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.threadContextElements

/**
 * Adapter: one invented name for several library helpers. Room part: androidx.room.util.DBUtil;
 * runQuerySuspending is performSuspending, and the block is handed the connection as a
 * DatabaseConnection. Coroutines part: countThreadContext is kotlinx.coroutines.internal's
 * threadContextElements.
 */
object SharedUtils {
    suspend fun runQuerySuspending(
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (DatabaseConnection) -> Any?
    ): Any? = performSuspending(database, isReadOnly, inTransaction) { block(DatabaseConnection(it)) }

    @JvmStatic
    fun countThreadContext(context: CoroutineContext): Any = threadContextElements(context)
}
