package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The `downloads` table's DAO: the query interface and Room's implementation of it in one class,
 * as the shrunk build has them. DatabaseQuery cases 4 to 13 are these methods' bodies, and the
 * methods run them, as QueueProvider runs case 12. Blocking methods are for callers that are not
 * coroutines; none may run on the main thread.
 */
class DownloadDao(@JvmField val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<DownloadItem>() {
        override fun createQuery() =
            "INSERT OR ABORT INTO `downloads` (`romId`,`systemId`,`title`,`fileName`,`bytesTotal`,`bytesDone`,`state`,`reason`,`etag`,`tempName`,`addedAt`,`updatedAt`,`rootUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DownloadItem) = bindRow(statement, entity)
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<DownloadItem>() {
        override fun createQuery() =
            "UPDATE OR ABORT `downloads` SET `romId` = ?,`systemId` = ?,`title` = ?,`fileName` = ?,`bytesTotal` = ?,`bytesDone` = ?,`state` = ?,`reason` = ?,`etag` = ?,`tempName` = ?,`addedAt` = ?,`updatedAt` = ?,`rootUri` = ? WHERE `romId` = ?"

        override fun bind(statement: SQLiteStatement, entity: DownloadItem) {
            bindRow(statement, entity)
            statement.bindLong(14, entity.romId.toLong())
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getAllSync(): List<DownloadItem> =
        ColorFactory.performQuery(database, true, false, DatabaseQuery(12.toByte())) as List<DownloadItem>

    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<DownloadItem> =
        DbCalls.perform(database, true, false, DatabaseQuery(10.toByte())) as List<DownloadItem>

    /** Emits the whole queue, in getAll's order, and again after every change to the table. */
    @Suppress("UNCHECKED_CAST")
    fun observeDownloads(): Flow<List<DownloadItem>> =
        createFlow(database, false, arrayOf("downloads")) { DatabaseQuery(10.toByte()).invoke(DatabaseConnection(it)) as List<DownloadItem> }

    suspend fun countQueued(): Int = DbCalls.perform(database, true, false, DatabaseQuery(9.toByte())) as Int

    /** The row to download next: a DOWNLOADING row first, else the oldest QUEUED row, else null. */
    suspend fun nextQueued(): DownloadItem? = DbCalls.perform(database, true, false, DatabaseQuery(8.toByte())) as DownloadItem?

    suspend fun requeueAll() {
        DbCalls.perform(database, false, true, DatabaseQuery(7.toByte()))
    }

    /** Returns how many rows now wait as signed out. */
    suspend fun pauseAllForSignOut(): Int = DbCalls.perform(database, false, true, DatabaseQuery(13.toByte())) as Int

    suspend fun pauseDownloading() {
        DbCalls.perform(database, false, true, DatabaseQuery(4.toByte()))
    }

    @Suppress("UNCHECKED_CAST")
    fun allRomIds(): List<Int> = ColorFactory.performQuery(database, true, false, DatabaseQuery(5.toByte())) as List<Int>

    /** The rom ids that failed as missing on the server. */
    @Suppress("UNCHECKED_CAST")
    fun allKeys(): List<Int> = ColorFactory.performQuery(database, true, false, DatabaseQuery(6.toByte())) as List<Int>

    /** The row with this id, or null: case 11 reads every row, and the lookup picks it. */
    @Suppress("UNCHECKED_CAST")
    fun getById(romId: Int): DownloadItem? =
        (ColorFactory.performQuery(database, true, false, DatabaseQuery(11.toByte())) as List<DownloadItem>).find { it.romId == romId }

    @Suppress("UNCHECKED_CAST")
    suspend fun get(romId: Int): DownloadItem? =
        (DbCalls.perform(database, true, false, DatabaseQuery(11.toByte())) as List<DownloadItem>).find { it.romId == romId }

    fun insert(item: DownloadItem) {
        performBlocking(database, false, true) { connection -> insertAdapter.insert(connection, item) }
    }

    suspend fun update(item: DownloadItem) {
        performSuspending(database, false, true) { connection -> updateAdapter.handle(connection, item) }
    }

    /** Returns the number of rows deleted: 1, or 0 when no row has this id. */
    fun deleteById(romId: Int): Int =
        performBlocking(database, false, true) { connection ->
            connection.prepare("DELETE FROM downloads WHERE romId = ?").use { statement ->
                statement.bindLong(1, romId.toLong())
                statement.step()
            }
            getTotalChangedRows(connection)
        }

    /**
     * Clears the waiting reason [status] (a DownloadStatus name) where rows hold it, so they queue
     * on: e.g. rows held as QUEUED/PLAYING while a game ran become plain QUEUED.
     */
    suspend fun deleteByStatus(status: String): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE downloads SET reason = NULL WHERE reason = ?").use { statement ->
                statement.bindText(1, status)
                statement.step()
            }
            getTotalChangedRows(connection)
        }

    suspend fun setStatus(romId: Int, state: String, reason: String?) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE downloads SET state = ?, reason = ? WHERE romId = ?").use { statement ->
                statement.bindText(1, state)
                if (reason == null) statement.bindNull(2) else statement.bindText(2, reason)
                statement.bindLong(3, romId.toLong())
                statement.step()
            }
        }
    }

    suspend fun setFolder(romId: Int, rootUri: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE downloads SET rootUri = ? WHERE romId = ?").use { statement ->
                statement.bindText(1, rootUri)
                statement.bindLong(2, romId.toLong())
                statement.step()
            }
        }
    }

    /** Queued and running rows stay QUEUED and wait for the given reason, as in case 13. */
    suspend fun updateStatus(reason: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE downloads SET state = 'QUEUED', reason = ? WHERE state IN ('QUEUED', 'DOWNLOADING')").use { statement ->
                statement.bindText(1, reason)
                statement.step()
            }
        }
    }

    private fun bindRow(statement: SQLiteStatement, item: DownloadItem) {
        fun text(index: Int, value: String?) =
            if (value == null) statement.bindNull(index) else statement.bindText(index, value)
        statement.bindLong(1, item.romId.toLong())
        statement.bindText(2, item.systemId)
        statement.bindText(3, item.title)
        text(4, item.fileName)
        statement.bindLong(5, item.bytesTotal)
        statement.bindLong(6, item.bytesDone)
        statement.bindText(7, item.state)
        text(8, item.reason)
        text(9, item.etag)
        text(10, item.tempName)
        statement.bindLong(11, item.addedAt)
        statement.bindLong(12, item.updatedAt)
        text(13, item.rootUri)
    }
}
