package unnamed

import android.app.Notification
import android.content.Context
import androidx.work.ForegroundInfo

/** The download notifications (DownloadNotificationHelper) under the worker's and the queue's names. */
class DownloadNotifier(context: Context) {
    private val helper = DownloadNotificationHelper(context, 0)

    /** The progress notification (id 41) with Pause and Cancel all, for the foreground service. */
    fun foregroundInfo(title: String?, doneBytes: Long, totalBytes: Long, queuedCount: Int): ForegroundInfo =
        helper.buildProgressNotification(title, doneBytes, totalBytes, queuedCount)

    /** "N games downloaded" (id 42); nothing for zero. */
    fun showFinished(count: Int) = helper.showCompletedNotification(count)

    /** "Downloads paused" (id 42), for the reasons that have a message. */
    fun showFailure(reason: DownloadStatus) = helper.showQueueStateNotification(reason)

    fun showPausedOrWaiting(reason: DownloadStatus) = helper.showQueueStateNotification(reason)

    fun builder(): NotificationBuilder = helper.createBaseNotificationBuilder()

    fun show(notification: Notification, id: Int) = helper.notifySafely(notification, id)
}
