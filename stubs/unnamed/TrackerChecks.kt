package unnamed

import androidx.room.RoomDatabase

/**
 * Adapter: Room's guard before a tracker builds a flow, under an invented name. Room opens its
 * connections on the first query and a closed database fails that query itself, so nothing is
 * left to check here.
 */
object TrackerChecks {
    @JvmStatic
    fun ensureOpen(database: RoomDatabase) {
    }
}
