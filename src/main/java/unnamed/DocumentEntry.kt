package unnamed

import android.net.Uri

/** One document in a ROM folder tree: its URI, display name, size in bytes (0 when unknown). */
data class DocumentEntry(
    @JvmField val uri: Uri,
    @JvmField val name: String,
    @JvmField val size: Long,
    @JvmField val isDirectory: Boolean,
)
