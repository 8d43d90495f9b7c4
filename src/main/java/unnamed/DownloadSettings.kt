package unnamed

/** The launcher's download rules under the worker's name (ContentHelpers.loadDownloadRules). */
typealias DownloadSettings = DownloadRules
