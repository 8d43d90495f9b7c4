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
}
