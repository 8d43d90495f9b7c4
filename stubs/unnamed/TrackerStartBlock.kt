package unnamed

/**
 * Adapter: the onStart block of Room's table-change flow under an invented name. The tracker's
 * createFlow (TableChangeSource) registers the observed tables itself, so this only asks the
 * tracker to refresh. kind is the shrinker's class id.
 */
class TrackerStartBlock(@JvmField val tracker: DatabaseHandle.Tracker, completion: Any?, @JvmField val kind: Byte) {
    suspend fun run() {
        tracker.real.refreshAsync()
    }
}
