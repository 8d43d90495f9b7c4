package unnamed

/**
 * A downloads-table row as the downloads screen shows it: the row, its state, and the reason it
 * waits or failed (null when there is none).
 */
data class DownloadRecord(
    @JvmField val record: DownloadItem,
    @JvmField val state: DownloadState,
    @JvmField val error: DownloadError?,
)
