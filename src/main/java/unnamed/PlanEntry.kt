package unnamed

/**
 * A ROM in the plan: its rating (null when unrated), its score (blended rating, or the curated
 * score), why it was left out (null when it is a candidate) and the reasons behind a curated score.
 */
data class PlanEntry(
    @JvmField val item: PickItem,
    @JvmField val ratingInfo: VendorRating?,
    @JvmField val score: Double?,
    @JvmField val skipReason: SkipReason?,
    @JvmField val reasons: List<ReasonScore>,
) {
    fun sizeBytes(): Long = item.rom.fileSize

    /** The budget step's name for [reasons]. */
    @JvmField val relations: List<ReasonScore> = reasons

    /** The screens' names for [item], [ratingInfo] and [skipReason]. */
    @JvmField
    val game: PickItem = item

    @JvmField
    val rating: Rating? = ratingInfo

    @JvmField
    val status: SkipReason? = skipReason

    companion object {
        /** Kotlin's copy with defaults as compiled code calls it: each set bit of [mask] keeps that field. */
        @JvmStatic
        fun copyWith(entry: PlanEntry, score: Double?, skipReason: SkipReason?, reasons: List<ReasonScore>?, mask: Int) =
                entry.copy(
                        score = if (mask and 4 != 0) entry.score else score,
                        skipReason = if (mask and 8 != 0) entry.skipReason else skipReason,
                        reasons = if (mask and 16 != 0) entry.reasons else reasons!!,
                )
    }
}

/** CoroutineLambda's name for it. */
typealias Candidate = PlanEntry
