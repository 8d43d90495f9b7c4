package unnamed

/** A writable download folder and its free bytes, null when the volume can't be measured. */
data class FolderSpace(@JvmField val uri: String, @JvmField val freeBytes: Long?)
