@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

/**
 * Adapter: androidx.room.RoomDatabase under an invented name; tracker is its InvalidationTracker
 * with the database it belongs to and the schema it tracks (table ids are the indices of the
 * tracker's tables, by lower-cased name; views are resolved by the tracker itself, so none are
 * listed here).
 */
class DatabaseHandle(@JvmField val real: RoomDatabase) {
    fun tracker(): Tracker = Tracker(real.invalidationTracker, real)

    /** androidx.room.InvalidationTracker and its database. */
    class Tracker(@JvmField val real: InvalidationTracker, @JvmField val database: RoomDatabase) {
        val schema: Schema
            get() = Schema(
                emptyMap(),
                real.tableNames.withIndex().associate { (id, name) -> name.lowercase() to id },
                this,
            )
    }

    /** The tracked tables: view name to its tables, table name to its id. */
    class Schema(
        @JvmField val viewTables: Map<String, Set<String>>,
        @JvmField val tableIds: Map<String, Int>,
        @JvmField val tracker: Tracker,
    )
}
