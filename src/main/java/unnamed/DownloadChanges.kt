package unnamed

import android.content.Context

/** Tells the queue's observers (QueueProvider's cursors, the downloads screen) that rows changed. */
object DownloadChanges {
    @JvmStatic
    fun publish(context: Context) = DownloadQueue.notifyQueueChanged(context)
}
