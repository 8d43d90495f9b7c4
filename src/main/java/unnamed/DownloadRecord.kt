package unnamed

/**
 * A downloads-table row as the downloads screen shows it: the row, its state, and the reason it
 * waits or failed (null when there is none).
 */
data class DownloadRecord(
    @JvmField val record: DownloadItem,
    @JvmField val state: DownloadState,
    @JvmField val error: DownloadError?,
) {
    /** The form StartupTasks and the view model build: the state is the row's, the reason the queue's. */
    constructor(item: DownloadItem, reason: DownloadError?) : this(item, DownloadState.valueOf(item.state), reason)

    /** HOME's and the row's names: game and item are the row, status() and state() the state. */
    @JvmField
    val game: DownloadItem = record

    @JvmField
    val item: DownloadItem = record

    /** The active-download card's name (StorageSizeContent variant 0) for the row. */
    @JvmField
    val info: DownloadItem = record

    fun status(): DownloadState = state

    fun state(): DownloadState = state

    /** The share downloaded, 0..1; 0 while the size is unknown. */
    fun progress(): Float = if (record.bytesTotal > 0L) record.bytesDone.toFloat() / record.bytesTotal else 0f
}
