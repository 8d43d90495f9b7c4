package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvevio.romm.data.AddonDatabase
import com.zenvevio.romm.download.DownloadWorker
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The receivers' work, run as a coroutine off the main thread: kind 1 (PlayStateReceiver) restarts
 * the downloads held for a game, kind 2 (QueueActionReceiver) runs a notification action. The
 * completion argument is unused (null): the launching scope supplies it.
 */
class DownloadCoroutine private constructor(
    private val intent: Intent?,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context, pendingResult: BroadcastReceiver.PendingResult, completion: Continuation<*>?, kind: Byte) :
        this(null, context, pendingResult, kind)

    constructor(intent: Intent, context: Context, pendingResult: BroadcastReceiver.PendingResult, completion: Continuation<*>?, kind: Byte) :
        this(intent, context, pendingResult, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) restartHeldDownloads(pendingResult, context) else handleAction(pendingResult, context, intent!!)
    }
}

private suspend fun restartHeldDownloads(pendingResult: BroadcastReceiver.PendingResult, context: Context) {
        try {
            val dao = AddonDatabase.getInstance(context).downloadDao()
            val allRows = dao.getAll()
            // The rows' reason is cleared, the notification cancelled and the queue restarted only
            // when some row waits for the game (reason PLAYING; its state stays QUEUED).
            if (allRows.any { it.waitingReason == "PLAYING" }) {
                dao.deleteByStatus("PLAYING")
                val manager = context.getSystemService(NotificationManager::class.java)!!
                if (manager.getNotificationChannel("downloads") == null) {
                    manager.createNotificationChannel(
                        NotificationChannel("downloads", "Game downloads", NotificationManager.IMPORTANCE_LOW)
                    )
                }
                Notifier(context).manager.cancel(null, DownloadWorker.DOWNLOAD_WARNING_ID)
                DownloadQueue.notifyQueueChanged(context)
                DownloadQueue.enqueueWorker(context, true)
            }
        } finally {
            // finish() is in finally so the broadcast's pending result is released even when the
            // database or notification calls throw.
            pendingResult.finish()
        }
    }

    private suspend fun handleAction(pendingResult: BroadcastReceiver.PendingResult, context: Context, intent: Intent) {
        try {
            when (intent.action) {
                "com.zenvevio.romm.action.PAUSE" -> DownloadQueue.cancelWork(context)
                "com.zenvevio.romm.action.CANCEL_ALL" -> DownloadQueue.cancelAll(context)
            }
        } finally {
            pendingResult.finish()
        }
    }
