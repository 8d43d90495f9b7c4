/*
 * Keeps the download queue in step across three places: download rows in the database, one unique
 * WorkManager chain named "romm-downloads" that runs DownloadWorker, and content-change
 * notifications on QUEUE_URI for observers. Enqueueing picks a createdAt, lets upsertQueuedItem
 * decide whether to write a QUEUED row, then notifies and schedules the worker, so rows are
 * written before the worker is asked to run. The cancel, sign-out and status paths change rows
 * through the DAO, cancel or reschedule the unique work, and notify. deleteItemFiles removes rows
 * first and then tries to delete leftover partial documents from folders the app can still write
 * to.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.zenvevio.romm.data.AddonDatabase
import com.zenvevio.romm.download.DownloadWorker
import java.util.concurrent.TimeUnit

object DownloadQueue {
    /**
     * Observers of this URI are told to reload after queue changes; upsertQueuedItem itself does
     * not notify, so its callers must.
     */
    @JvmField val QUEUE_URI: Uri = Uri.parse("content://com.zenvevio.romm.queue/queue")

    @JvmStatic fun notifyQueueChanged(context: Context) {
        // A null observer means no registered observer is skipped.
        context.contentResolver.notifyChange(QUEUE_URI, null)
    }

    /**
     * requestLatest only changes the row's createdAt and whether an already QUEUED row is
     * rewritten; the worker is always scheduled here with APPEND_OR_REPLACE, never REPLACE.
     */
    @JvmStatic fun enqueue(
        context: Context,
        romId: Int,
        systemId: String,
        name: String,
        size: Long,
        requestLatest: Boolean,
    ) {
        val dao = AddonDatabase.getInstance(context).downloadDao()

        // Putting an item first means giving it a timestamp older than every other entry.
        val createdAt = if (requestLatest) {
            // Rows of every status count, DONE included. If the oldest createdAt is 1000, the new
            // item gets 999; with no rows, or only null createdAt values, it gets now minus 1.
            val oldestCreatedAt = dao.getAllSync()
                .mapNotNull { it.createdAt }
                .minOrNull()
            (oldestCreatedAt ?: System.currentTimeMillis()) - 1
        } else {
            // A plain enqueue takes the current time, which places it after the entries already
            // present.
            System.currentTimeMillis()
        }

        // The Boolean result is ignored, so the notification and worker scheduling below happen
        // even when the existing row was left alone.
        upsertQueuedItem(
            dao = dao,
            request = EnqueueRequest(
                romId = romId,
                systemId = systemId,
                name = name,
                size = size,
            ),
            createdAt = createdAt,
            requestLatest = requestLatest,
        )

        notifyQueueChanged(context)
        enqueueWorker(context, false)
    }

    /**
     * Returns true only when a row was written. A DOWNLOADING row is never touched, and a QUEUED
     * row is kept unless requestLatest is set, in which case it is rewritten with the new
     * createdAt. Any other status, or no row, produces a fresh QUEUED row. That row keeps
     * serverRelPath, bytesDownloaded, tempFileName and documentId from the old row, while
     * waitingReason and folderUri are reset to null.
     */
    fun upsertQueuedItem(
        dao: DownloadDao,
        request: EnqueueRequest,
        createdAt: Long,
        requestLatest: Boolean,
    ): Boolean {
        val existing = dao.getById(request.romId)
        return when {
            existing?.status == "DOWNLOADING" -> false
            existing?.status == "QUEUED" && !requestLatest -> false
            else -> {
                if (existing != null) {
                    dao.deleteById(request.romId)
                }
                dao.insert(
                    DownloadItem(
                        id = request.romId,
                        systemId = request.systemId,
                        name = request.name,
                        serverRelPath = existing?.serverRelPath,
                        remoteSize = request.size,
                        bytesDownloaded = existing?.bytesDownloaded ?: 0L,
                        status = "QUEUED",
                        waitingReason = null,
                        tempFileName = existing?.tempFileName,
                        documentId = existing?.documentId,
                        createdAt = createdAt,
                        updatedAt = createdAt,
                        folderUri = null,
                    )
                )
                true
            }
        }
    }

    @JvmStatic fun enqueueWorker(context: Context, requestLatest: Boolean) {
        // The wifi-only setting is read when the request is built, so a later change applies only
        // once enqueueWorker runs again.
        val wifiOnly = AppContainer.get(context).settings.downloadOnWifiOnly.value
        val constraints = Constraints(
            requiredNetworkType = if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED,
        )
        // With exponential backoff from 30 seconds, WorkManager waits about 30, then 60, then 120
        // seconds between successive retries.
        val request = OneTimeWorkRequestBuilder<DownloadWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30L, TimeUnit.SECONDS,
            )
            .build()

        // REPLACE cancels the current chain and starts this request at once. APPEND_OR_REPLACE
        // runs it after the existing work, or starts a new chain if that work has failed or was
        // cancelled.
        val policy = if (requestLatest) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.APPEND_OR_REPLACE
        WorkManager.getInstance(context)
            .beginUniqueWork("romm-downloads", policy, request)
            .enqueue()
    }

    /**
     * Stops the work first, then deletes every row whose status is not DONE, along with its
     * partial file; finished rows stay in the queue.
     */
    suspend fun cancelAll(context: Context) {
        cancelWork(context)
        val items = AddonDatabase.getInstance(context).downloadDao().getAll()
        val ids = items.filter { it.status != "DONE" }.map { it.id }
        deleteItemFiles(context, ids)
    }

    @JvmStatic fun deleteItemFiles(context: Context, ids: List<Int>): Int {
        val dao = AddonDatabase.getInstance(context).downloadDao()
        val items = ids.mapNotNull { dao.getById(it) }
        // Rows are loaded before they are deleted, so their status, documentId and folderUri are
        // still available for the cleanup below. Ids that have no row are dropped by mapNotNull.
        val deletedRows = items.sumOf { dao.deleteById(it.id) }
        notifyQueueChanged(context)

        // Unfinished downloads may have left partial files in the user's folders.
        val awaitingDeletion = items.filter {
            it.documentId != null && it.status != "DONE"
        }
        if (awaitingDeletion.isNotEmpty()) {
            // Failures during file cleanup are swallowed. The rows are already deleted, and deletedRows
            // is returned either way.
            runCatching {
                val docFiles = DocumentStorage(context)
                // Only folders the app can still write to are kept. An item whose folderUri is in
                // none of them, a null folderUri included, keeps its file.
                val grantedFolderUris = AppContainer.get(context).folderUris().filter { folderUri ->
                    docFiles.hasWritePermission(Uri.parse(folderUri))
                }
                val systems = LauncherBridge.systems(context).associateBy { it.id }
                // Grouping by folder and system means each system directory is looked up and
                // listed once, not once per item.
                awaitingDeletion
                    .filter { it.folderUri in grantedFolderUris }
                    .groupBy { Pair(it.folderUri, it.systemId) }
                    .forEach { (key, sysItems) ->
                        val folderBase = Uri.parse(key.first)
                        // An unknown system, a missing directory or a non-directory skips the
                        // whole group, and its files stay in place.
                        val system = systems[key.second] ?: return@forEach
                        val folder = docFiles.findChildDirectory(folderBase, system)
                            ?: return@forEach
                        if (!folder.isDirectory) return@forEach
                        val docs = docFiles.listChildren(folderBase, folder.uri)
                        sysItems.forEach { item ->
                            docs.firstOrNull { it.name == item.documentId }?.let { doc ->
                                docFiles.deleteDocument(doc.uri)
                            }
                        }
                    }
            }
        }
        return deletedRows
    }

    /**
     * A stored waitingReason takes precedence; if it names no DownloadStatus constant, valueOf
     * throws and the result is null. Otherwise only a QUEUED item under the wifi-only setting can
     * be reported as WAITING_FOR_WIFI.
     */
    @JvmStatic fun getWaitingReason(context: Context, item: DownloadItem): DownloadStatus? {
        item.waitingReason?.let { return runCatching { DownloadStatus.valueOf(it) }.getOrNull() }

        if (item.status != "QUEUED") {
            return null
        }
        val wifiOnly = AppContainer.get(context).settings.downloadOnWifiOnly.value
        if (!wifiOnly) {
            return null
        }

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val activeNetwork = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
        // The network must be both unmetered and internet-capable. With no service, no active
        // network or no capabilities, unmetered is false and the item reports WAITING_FOR_WIFI.
        val unmetered = capabilities?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) &&
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false

        return if (unmetered) null else DownloadStatus.WAITING_FOR_WIFI
    }

    suspend fun requeueAll(context: Context) {
        val dao = AddonDatabase.getInstance(context).downloadDao()
        // The DAO decides which rows go back to the queue; the worker is then appended rather than
        // restarted.
        dao.requeueAll()
        notifyQueueChanged(context)
        enqueueWorker(context, false)
    }

    suspend fun clearOnSignOut(context: Context) {
        // Work is cancelled before rows are paused. Nothing is rescheduled, and the notice appears
        // only when the DAO reports at least one affected row.
        WorkManager.getInstance(context).cancelUniqueWork("romm-downloads")
        val dao = AddonDatabase.getInstance(context).downloadDao()
        val queued = dao.pauseAllForSignOut()
        if (queued > 0) {
            DownloadNotifier(context).showPausedOrWaiting(DownloadStatus.SIGNED_OUT)
        }
        notifyQueueChanged(context)
    }

    suspend fun updateStatus(context: Context, status: DownloadStatus) {
        val dao = AddonDatabase.getInstance(context).downloadDao()
        // Every row the DAO's update matches gets the status name, and the worker is then
        // restarted with REPLACE.
        dao.updateStatus(status.name)
        notifyQueueChanged(context)
        enqueueWorker(context, true)
    }

    suspend fun cancelWork(context: Context) {
        val dao = AddonDatabase.getInstance(context).downloadDao()
        // Rows are paused, not deleted, before the unique work is cancelled; nothing is
        // rescheduled here.
        dao.pauseDownloading()
        WorkManager.getInstance(context).cancelUniqueWork("romm-downloads")
        notifyQueueChanged(context)
    }
}
