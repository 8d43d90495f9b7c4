package unnamed

/**
 * A game's rating from one source: [score] from 0 to 100 over [count] votes, keyed by the game's id
 * at that source, fetched at [updatedAt] (milliseconds; 0 when not stored). A count of 0 stands
 * for "the source has no rating" and is stored so the source isn't asked again.
 */
data class VendorRating(
    @JvmField val source: SourceKind,
    @JvmField val externalId: String,
    @JvmField val score: Double,
    @JvmField val count: Int,
    @JvmField val updatedAt: Long,
)
