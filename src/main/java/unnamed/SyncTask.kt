package unnamed

import com.zenvevio.romm.data.AddonDatabase

/**
 * Writes a batch of queue requests (the smart download's picks) as QUEUED rows, each created at
 * now, under the rules of DownloadQueue.upsertQueuedItem; returns how many rows it wrote.
 */
class SyncTask(
    private val requests: List<EnqueueRequest>,
    private val db: AddonDatabase,
    private val now: Long,
) : () -> Int {
    override fun invoke(): Int {
        val dao = db.downloadDao
        return requests.count { DownloadQueue.upsertQueuedItem(dao, it, now, false) }
    }
}
