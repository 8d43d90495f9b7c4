package unnamed

/**
 * A game's rating from one [source]: [externalId] is the game's id there, [score] the score out of
 * 100 from [count] votes, [updatedAt] when it was fetched (milliseconds; 0 when not stored). A count
 * of 0 stands for "the source has no rating" and is stored so the source isn't asked again. The
 * ratings store reads the same values as [kind], [id] and [fetchedAt].
 */
data class Rating(
    @JvmField val source: SourceKind,
    @JvmField val externalId: String,
    @JvmField val score: Double,
    @JvmField val count: Int,
    @JvmField val updatedAt: Long,
) {
    /** The score under the name the screens read as a field. */
    @JvmField
    val value: Double = score

    val kind: SourceKind get() = source

    val id: String get() = externalId

    val fetchedAt: Long get() = updatedAt

    /** The plan's name for [count]: a rating backed by no votes is not used. */
    val confidence: Int get() = count
}
