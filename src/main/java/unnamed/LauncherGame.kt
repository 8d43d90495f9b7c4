package unnamed

/** One row of the launcher's `games` table. */
data class LauncherGame(
    @JvmField val systemId: String,
    @JvmField val matchKey: String,
    @JvmField val fileName: String,
    @JvmField val sizeBytes: Long,
    @JvmField val favorite: Boolean,
    @JvmField val playCount: Int,
    @JvmField val lastPlayedAt: Long?,
)
