package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

/**
 * The `ratings` table's DAO: the query interface and Room's implementation of it in one class, as
 * the shrunk build has them. Its queries run as DaoAction (save) and RatingsQuery (load), which
 * PageFetcher hands to the database in chunks.
 */
class RatingDao(@JvmField val db: RoomDatabase) {
    /** A rating fetched again replaces the stored one. */
    val insertAdapter = object : EntityInsertAdapter<RatingRow>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ratings` (`source`,`sourceId`,`value`,`count`,`fetchedAt`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RatingRow) {
            statement.bindText(1, entity.source)
            statement.bindLong(2, entity.sourceId)
            val value = entity.value
            if (value == null) statement.bindNull(3) else statement.bindDouble(3, value)
            val count = entity.count
            if (count == null) statement.bindNull(4) else statement.bindLong(4, count.toLong())
            statement.bindLong(5, entity.fetchedAt)
        }
    }
}
