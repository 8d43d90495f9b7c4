package unnamed

/** A plan: the ROMs picked within the budget, in rank order, and the ones left out with their reasons. */
class RecommendationList(@JvmField val picked: ArrayList<PlanEntry>, @JvmField val candidates: List<PlanEntry>) {
    /** The budget step's name for the picked ROMs. */
    @JvmField val items: ArrayList<PlanEntry> = picked

    fun totalBytes(): Long = picked.sumOf { it.sizeBytes() }

    /** Bytes picked for one system. */
    fun bytesFor(systemId: String): Long = picked.filter { it.item.systemId == systemId }.sumOf { it.sizeBytes() }
}
