package unnamed

/** The download reason under the name the worker gives it. */
typealias FailureReason = DownloadStatus
