package unnamed

/**
 * The settings one plan is made with: the budget in bytes, the per-platform settings, the removed
 * rom ids, the ids that failed as missing on the server, and whether unrated games may be picked
 * (curated mode).
 */
data class StateSnapshot(
    @JvmField val budget: Long,
    @JvmField val platformStates: Map<String, PickStatus>,
    @JvmField val removedIds: Set<Int>,
    @JvmField val missingIds: Set<Int>,
    @JvmField val includeUnrated: Boolean,
) {
    companion object {
        /** Region order for choosing between copies of one game; the first listed wins. */
        @JvmField
        val preferredTags: List<String> = listOf("World", "USA", "Europe", "Japan")
    }
}
