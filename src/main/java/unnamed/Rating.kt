package unnamed

/**
 * A rating of one game from one [source], as the ratings table keeps it: [sourceId] is the game's
 * id there, [value] the score out of 100 from [count] votes, [fetchedAt] when it was fetched.
 */
data class Rating(
    @JvmField val source: SourceKind,
    @JvmField val sourceId: String,
    @JvmField val value: Double,
    @JvmField val count: Int,
    @JvmField val fetchedAt: Long,
)
