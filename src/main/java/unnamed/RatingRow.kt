package unnamed

/**
 * One row of the `ratings` table: a game's rating from one source (a SourceKind name), keyed by
 * source and the game's id there. value and count are null when the source gave none.
 */
data class RatingRow(
    @JvmField val source: String,
    @JvmField val sourceId: Long,
    @JvmField val value: Double?,
    @JvmField val count: Int?,
    @JvmField val fetchedAt: Long,
)
