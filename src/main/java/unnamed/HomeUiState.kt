package unnamed

/**
 * The smart-download screen's state. The status says whether the library is still loading, failed
 * or is ready; the rest holds the step shown, the mode, the curated picks, the budget and its
 * ceiling, the free space, the download speed estimate (bytes per second), the per-platform
 * settings, the removed rom ids, the plan, the systems, how many ratings each source gave, the
 * notices and whether the plan is being added to the queue.
 */
data class HomeUiState(
    @JvmField val status: Status,
    @JvmField val section: HomeSection,
    @JvmField val sortMode: SortMode,
    @JvmField val curated: CuratedState,
    @JvmField val budget: Long,
    @JvmField val maxBudget: Long,
    @JvmField val freeBytes: Long?,
    @JvmField val preferredBudget: Long?,
    @JvmField val overrides: Map<String, PickStatus>,
    @JvmField val hidden: Set<Int>,
    @JvmField val usage: RecommendationList?,
    @JvmField val systems: List<SystemSummary>,
    @JvmField val providerStats: Map<SourceKind, Int>,
    @JvmField val notices: List<String>,
    @JvmField val addingToQueue: Boolean,
) {
    /** Where loading stands: [Loading], [Error] or [Ready]. */
    sealed interface Status

    /** Loading, with a message and a progress from 0 to 1 when one is known. */
    data class Loading(@JvmField val message: String, @JvmField val progress: Float?) : Status

    data class Error(@JvmField val message: String) : Status

    object Ready : Status

    /** The bytes of every ROM the plan weighed, picked or not (null before there is a plan). */
    @JvmField
    val libraryBytes: Long? = usage?.let { it.totalBytes() + it.candidates.sumOf { entry -> entry.sizeBytes() } }

    /** The SMART screens' names for the budget, the speed estimate, the notices, the ratings per source, the systems and their settings. */
    @JvmField val budgetBytes: Long = budget
    @JvmField val networkBytes: Long? = preferredBudget
    @JvmField val notes: List<String> = notices
    @JvmField val ratings: Map<SourceKind, Int> = providerStats
    @JvmField val platforms: List<SystemSummary> = systems
    @JvmField val modes: Map<String, PickStatus> = overrides
    @JvmField val platformModes: Map<String, PickStatus> = overrides

    /** GamePickScreens' name for [freeBytes]. */
    @JvmField
    val size: Long? = freeBytes

    /** The budget under the size row's name (StorageSizeContent variant 1). */
    @JvmField
    val selectedSize: Long = budget

    /** The name of the system with this id, or the id itself when the server had none for it. */
    fun platformName(id: String): String = systems.firstOrNull { it.id == id }?.name ?: id

    companion object {
        /**
         * Kotlin's copy with defaults as Java calls it: each set bit of [mask] (bit 0 for status,
         * up to bit 14 for addingToQueue) keeps the field of [state] instead of the argument.
         * Example: mask 32753 (all bits but 1, 2 and 3) replaces only section, sortMode and
         * curated.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: HomeUiState,
            status: Status?,
            section: HomeSection?,
            sortMode: SortMode?,
            curated: CuratedState?,
            budget: Long,
            maxBudget: Long,
            freeBytes: Long?,
            preferredBudget: Long?,
            overrides: Map<String, PickStatus>?,
            hidden: Set<Int>?,
            usage: RecommendationList?,
            systems: List<SystemSummary>?,
            providerStats: Map<SourceKind, Int>?,
            notices: List<String>?,
            addingToQueue: Boolean,
            mask: Int,
        ): HomeUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return HomeUiState(
                if (keep(0)) state.status else status!!,
                if (keep(1)) state.section else section!!,
                if (keep(2)) state.sortMode else sortMode!!,
                if (keep(3)) state.curated else curated!!,
                if (keep(4)) state.budget else budget,
                if (keep(5)) state.maxBudget else maxBudget,
                if (keep(6)) state.freeBytes else freeBytes,
                if (keep(7)) state.preferredBudget else preferredBudget,
                if (keep(8)) state.overrides else overrides!!,
                if (keep(9)) state.hidden else hidden!!,
                if (keep(10)) state.usage else usage,
                if (keep(11)) state.systems else systems!!,
                if (keep(12)) state.providerStats else providerStats!!,
                if (keep(13)) state.notices else notices!!,
                if (keep(14)) state.addingToQueue else addingToQueue,
            )
        }
    }
}
