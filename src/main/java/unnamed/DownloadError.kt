package unnamed

/** The download reason under the name the downloads screen gives it. */
typealias DownloadError = DownloadStatus
