package unnamed

/**
 * Adapter: the onCompletion block of Room's table-change flow under an invented name. The
 * tracker's createFlow (TableChangeSource) removes its observer itself when collection ends, so
 * there is nothing left to release.
 */
class TrackerStopBlock(@JvmField val tracker: DatabaseHandle.Tracker, completion: Any?) {
    suspend fun run() {
    }
}
