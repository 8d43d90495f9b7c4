package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One ROM as `api/roms/{id}` gives it (only the fields read; the keys are the server's). */
@Serializable
class Rom(
    @JvmField val id: Int,
    @SerialName("fs_name") @JvmField val fileName: String,
    @SerialName("fs_size_bytes") @JvmField val fileSize: Long = 0,
    @SerialName("has_multiple_files") @JvmField val hasMultipleFiles: Boolean = false,
)

typealias RomDetails = Rom
