package unnamed

/** A library game that is a favourite or was played; curated picks start from these. */
data class PlayedGame(
    @JvmField val systemId: String,
    @JvmField val matchKey: String,
    @JvmField val favorite: Boolean,
    @JvmField val playCount: Int,
    @JvmField val lastPlayedAt: Long?,
)
