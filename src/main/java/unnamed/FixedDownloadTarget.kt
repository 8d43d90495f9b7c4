package unnamed

/** One folder the launcher named, as its tree URI. */
data class FixedDownloadTarget(@JvmField val uri: String) : DownloadTarget()
