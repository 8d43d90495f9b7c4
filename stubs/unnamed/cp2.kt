package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.locks.ReentrantLock

/**
 * Own type for Room's (internal) TriggerBasedInvalidationTracker, only what its table-observer
 * flow reads: a the database, h the per-table observer counts, i the observer list.
 */
interface cp2 {
    val a: RoomDatabase
    val h: Counts
    val i: Observers

    /**
     * Room's ObservedTableStates: a guards it, b counts observers per table, d / f mark a sync as
     * due.
     */
    interface Counts {
        val a: ReentrantLock
        val b: LongArray
        var d: Boolean
        val f: Boolean
    }

    /** The tracker's observers; e adds one and waits for invalidations. */
    interface Observers {
        fun e(observer: uk, continuation: st): Any?
    }
}
