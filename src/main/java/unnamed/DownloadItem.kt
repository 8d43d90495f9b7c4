package unnamed

/**
 * One row of the `downloads` table. The constructor follows the table's column order, which is
 * the order DatabaseQuery reads the columns in. state is QUEUED, DOWNLOADING, PAUSED, DONE or
 * FAILED; reason is a DownloadStatus name or null.
 */
data class DownloadItem(
    @JvmField val romId: Int,
    @JvmField val systemId: String,
    @JvmField val title: String,
    @JvmField val fileName: String?,
    @JvmField val bytesTotal: Long,
    @JvmField val bytesDone: Long,
    @JvmField val state: String,
    @JvmField val reason: String?,
    @JvmField val etag: String?,
    @JvmField val tempName: String?,
    @JvmField val addedAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val rootUri: String?,
) {
    // The queue (DownloadQueue) and the worker (DownloadWorker) call the same columns by other
    // names: romId is id, title is name, fileName is serverRelPath, bytesTotal is remoteSize or
    // totalBytes, bytesDone is bytesDownloaded or downloadedBytes, state is status, reason is
    // waitingReason or error, etag is tempFileName or resumeTag, tempName is documentId or
    // partialName, addedAt is createdAt, rootUri is folderUri or folder.
    val id: Int get() = romId
    @JvmField val name: String = title
    val serverRelPath: String? get() = fileName
    val remoteSize: Long get() = bytesTotal
    val totalBytes: Long get() = bytesTotal
    val bytesDownloaded: Long get() = bytesDone
    val downloadedBytes: Long get() = bytesDone
    val status: String get() = state
    val waitingReason: String? get() = reason
    val error: String? get() = reason
    val tempFileName: String? get() = etag
    val resumeTag: String? get() = etag
    val documentId: String? get() = tempName
    val partialName: String? get() = tempName
    val createdAt: Long get() = addedAt
    val folderUri: String? get() = rootUri
    val folder: String? get() = rootUri

    /** The downloads row's names: subtitle is its title line, size the file's size. */
    @JvmField val subtitle: String = title
    @JvmField val size: Long = bytesTotal

    /** The active-download card's names: typeLabel (its badge) is the system, usedSize and totalSize the bytes done and in all. */
    @JvmField val typeLabel: String = systemId
    @JvmField val usedSize: Long = bytesDone
    @JvmField val totalSize: Long = bytesTotal

    /**
     * When a waiting row tries again. A queued row the worker left with a reason (server unreachable,
     * a game playing) waits for the work's retry, which WorkManager times; the table keeps no such
     * time, so such a row gives its updatedAt and the others null.
     */
    val nextRetryAt: Long? get() = updatedAt.takeIf { state == "QUEUED" && reason != null }

    /** Copies a row under the worker's names. */
    fun copy(
        fileName: String? = this.fileName,
        totalBytes: Long = bytesTotal,
        downloadedBytes: Long = bytesDone,
        status: String = state,
        error: String? = reason,
        resumeTag: String? = etag,
        partialName: String? = tempName,
        folder: String? = rootUri,
    ): DownloadItem = copy(
        fileName = fileName,
        bytesTotal = totalBytes,
        bytesDone = downloadedBytes,
        state = status,
        reason = error,
        etag = resumeTag,
        tempName = partialName,
        rootUri = folder,
    )

    companion object {
        /** Builds a row under the queue's names (see above). */
        operator fun invoke(
            id: Int,
            systemId: String,
            name: String,
            serverRelPath: String?,
            remoteSize: Long,
            bytesDownloaded: Long,
            status: String,
            waitingReason: String?,
            tempFileName: String?,
            documentId: String?,
            createdAt: Long,
            updatedAt: Long,
            folderUri: String?,
        ): DownloadItem = DownloadItem(
            romId = id,
            systemId = systemId,
            title = name,
            fileName = serverRelPath,
            bytesTotal = remoteSize,
            bytesDone = bytesDownloaded,
            state = status,
            reason = waitingReason,
            etag = tempFileName,
            tempName = documentId,
            addedAt = createdAt,
            updatedAt = updatedAt,
            rootUri = folderUri,
        )
    }
}
