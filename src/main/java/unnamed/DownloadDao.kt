package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The `downloads` table's DAO: the query interface and Room's implementation of it in one class,
 * as the shrunk build has them. The SQL is the first commit's where DatabaseQuery holds it (cases
 * 4 to 13 are these methods' bodies). Blocking methods are for callers that are not coroutines;
 * none may run on the main thread.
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

    fun getAllSync(): List<DownloadItem> =
        performBlocking(database, true, false) { connection -> queryRows(connection, ALL_IN_QUEUE_ORDER) }

    suspend fun getAll(): List<DownloadItem> =
        performSuspending(database, true, false) { connection -> queryRows(connection, ALL_IN_QUEUE_ORDER) }

    /** Emits the whole queue, in getAll's order, and again after every change to the table. */
    fun observeDownloads(): Flow<List<DownloadItem>> =
        createFlow(database, false, arrayOf("downloads")) { connection -> queryRows(connection, ALL_IN_QUEUE_ORDER) }

    suspend fun countQueued(): Int =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM downloads WHERE state IN ('QUEUED', 'DOWNLOADING')").use { statement ->
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }

    /** The row to download next: a DOWNLOADING row first, else the oldest QUEUED row, else null. */
    suspend fun nextQueued(): DownloadItem? =
        performSuspending(database, true, false) { connection ->
            queryRows(connection, "SELECT * FROM downloads WHERE state IN ('DOWNLOADING', 'QUEUED') ORDER BY state = 'DOWNLOADING' DESC, addedAt LIMIT 1")
                .firstOrNull()
        }

    suspend fun requeueAll() {
        performSuspending(database, false, true) { connection ->
            execute(connection, "UPDATE downloads SET state = 'QUEUED', reason = NULL WHERE state IN ('PAUSED', 'FAILED') OR (state = 'QUEUED' AND reason IS NOT NULL)")
        }
    }

    /** Returns how many rows now wait as signed out. */
    suspend fun pauseAllForSignOut(): Int =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE downloads SET state = 'QUEUED', reason = ? WHERE state IN ('QUEUED', 'DOWNLOADING')").use { statement ->
                statement.bindText(1, "SIGNED_OUT")
                statement.step()
                getTotalChangedRows(connection)
            }
        }

    suspend fun pauseDownloading() {
        performSuspending(database, false, true) { connection ->
            execute(connection, "UPDATE downloads SET state = 'PAUSED' WHERE state IN ('QUEUED', 'DOWNLOADING')")
        }
    }

    fun allRomIds(): List<Int> =
        performBlocking(database, true, false) { connection ->
            queryIds(connection, "SELECT romId FROM downloads WHERE state != 'FAILED'")
        }

    /** The rom ids that failed as missing on the server. */
    fun allKeys(): List<Int> =
        performBlocking(database, true, false) { connection ->
            queryIds(connection, "SELECT romId FROM downloads WHERE state = 'FAILED' AND reason = 'MISSING_ON_SERVER'")
        }

    fun getById(romId: Int): DownloadItem? =
        performBlocking(database, true, false) { connection -> queryById(connection, romId) }

    suspend fun get(romId: Int): DownloadItem? =
        performSuspending(database, true, false) { connection -> queryById(connection, romId) }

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

    private fun queryById(connection: SQLiteConnection, romId: Int): DownloadItem? =
        connection.prepare("SELECT * FROM downloads WHERE romId = ?").use { statement ->
            statement.bindLong(1, romId.toLong())
            readRows(statement).firstOrNull()
        }

    private fun queryRows(connection: SQLiteConnection, sql: String): List<DownloadItem> =
        connection.prepare(sql).use { statement -> readRows(statement) }

    private fun queryIds(connection: SQLiteConnection, sql: String): List<Int> =
        connection.prepare(sql).use { statement ->
            val ids = ArrayList<Int>()
            while (statement.step()) {
                ids.add(statement.getLong(0).toInt())
            }
            ids
        }

    private fun execute(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { statement -> statement.step() }
    }

    /** Reads every remaining row; fileName, reason, etag, tempName and rootUri may be null. */
    private fun readRows(statement: SQLiteStatement): List<DownloadItem> {
        val romId = getColumnIndexOrThrow(statement, "romId")
        val systemId = getColumnIndexOrThrow(statement, "systemId")
        val title = getColumnIndexOrThrow(statement, "title")
        val fileName = getColumnIndexOrThrow(statement, "fileName")
        val bytesTotal = getColumnIndexOrThrow(statement, "bytesTotal")
        val bytesDone = getColumnIndexOrThrow(statement, "bytesDone")
        val state = getColumnIndexOrThrow(statement, "state")
        val reason = getColumnIndexOrThrow(statement, "reason")
        val etag = getColumnIndexOrThrow(statement, "etag")
        val tempName = getColumnIndexOrThrow(statement, "tempName")
        val addedAt = getColumnIndexOrThrow(statement, "addedAt")
        val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
        val rootUri = getColumnIndexOrThrow(statement, "rootUri")
        fun text(column: Int) = if (statement.isNull(column)) null else statement.getText(column)
        val rows = ArrayList<DownloadItem>()
        while (statement.step()) {
            rows.add(
                DownloadItem(
                    romId = statement.getLong(romId).toInt(),
                    systemId = statement.getText(systemId),
                    title = statement.getText(title),
                    fileName = text(fileName),
                    bytesTotal = statement.getLong(bytesTotal),
                    bytesDone = statement.getLong(bytesDone),
                    state = statement.getText(state),
                    reason = text(reason),
                    etag = text(etag),
                    tempName = text(tempName),
                    addedAt = statement.getLong(addedAt),
                    updatedAt = statement.getLong(updatedAt),
                    rootUri = text(rootUri),
                )
            )
        }
        return rows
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

    private companion object {
        /** DOWNLOADING, QUEUED, PAUSED, FAILED, then DONE, oldest first within each. */
        const val ALL_IN_QUEUE_ORDER =
            "SELECT * FROM downloads ORDER BY CASE state WHEN 'DOWNLOADING' THEN 0 WHEN 'QUEUED' THEN 1 WHEN 'PAUSED' THEN 2 WHEN 'FAILED' THEN 3 ELSE 4 END, addedAt"
    }
}
