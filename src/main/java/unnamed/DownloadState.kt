package unnamed

/** Where a download stands; the names are the downloads table's state values. */
enum class DownloadState {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    DONE,
    FAILED,
}
