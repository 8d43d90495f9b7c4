package unnamed

import androidx.work.ListenableWorker

/** How one queued download ended for the worker's loop. */
sealed interface DownloadOutcome

/** The game is in place: the launcher is asked to rescan its system. */
object Downloaded : DownloadOutcome

/** Nothing to rescan (failed, cancelled or claimed elsewhere); the loop goes on. */
object Skipped : DownloadOutcome

/** The whole run ends with this result. */
class StopWork(@JvmField val result: ListenableWorker.Result) : DownloadOutcome
