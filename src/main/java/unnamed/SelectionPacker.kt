package unnamed

import java.util.IdentityHashMap

/** Fills the budget from a ranked list. */
object SelectionPacker {
    /**
     * Takes [candidates] in order while they fit, adding to [used] and [platformSizes]. A game fits
     * when the total stays within the budget and, for a platform with an Override, the platform
     * stays within its own cap. A game that doesn't fit is passed over and smaller ones after it
     * may still fit. Example: budget 10 GiB, ranked 6, 5 and 3 GiB: 6 and 3 are taken.
     */
    @JvmStatic
    fun pack(
        platformSizes: MutableMap<String?, Long>,
        used: LongHolder,
        filter: StateSnapshot,
        selected: IdentityHashMap<PlanEntry, Any?>,
        candidates: List<PlanEntry>,
    ) {
        for (candidate in candidates) {
            if (selected.containsKey(candidate)) continue
            val size = candidate.sizeBytes()
            if (used.value + size > filter.budget) continue
            val platform = candidate.item.systemId
            val platformUsed = platformSizes[platform] ?: 0L
            val setting = filter.platformStates[platform]
            if (setting is PickStatus.Override && platformUsed + size > setting.bytes) continue
            selected[candidate] = true
            used.value += size
            platformSizes[platform] = platformUsed + size
        }
    }
}
