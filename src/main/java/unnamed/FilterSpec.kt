package unnamed

/** The view model's name for the curated part of the state. */
typealias CuratedState = FilterSpec

/**
 * The curated part of the smart-download state: the suggestions shown for [system] (null for all
 * systems), the systems with suggestions, the picks, the ids just added under a new pick, the lean
 * (0 leans to similar games, 4 to top-rated ones), the picks' summary, how many of the [size] games
 * are rated, when the notice shows, and the server profile.
 */
data class FilterSpec(
    @JvmField val suggestions: List<Suggestion>,
    @JvmField val system: String?,
    @JvmField val systems: List<String>,
    @JvmField val picks: List<PickRecord>,
    @JvmField val freshIds: Set<Int>,
    @JvmField val lean: Int,
    @JvmField val pickSummary: SectionLimits?,
    @JvmField val ratedCount: Int,
    @JvmField val size: Int,
    @JvmField val showNotice: Boolean,
    @JvmField val forceNotice: Boolean,
    @JvmField val profileId: String?,
    @JvmField val profileName: String?,
) {
    /** The budget step's names for the picks and the lean. */
    @JvmField val favorites: List<PickRecord> = picks
    @JvmField val maxCount: Int = lean

    fun findPick(id: Int): PickRecord? = picks.firstOrNull { it.id == id }

    /** GamePickScreens' names: [system] is the carousel's title, [profileId] the server address covers are fetched from. */
    fun recordFor(id: Int): PickRecord? = findPick(id)

    @JvmField
    val title: String? = system

    @JvmField
    val serverUrl: String? = profileId

    companion object {
        /**
         * Kotlin's copy with defaults as Java calls it: each set bit of [mask] (bit 0 for
         * suggestions, up to bit 12 for profileName) keeps the field of [spec]. Example: mask 8159
         * (all bits but 5) replaces only the lean.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            spec: FilterSpec,
            suggestions: List<Suggestion>?,
            system: String?,
            systems: List<String>?,
            picks: List<PickRecord>?,
            freshIds: Set<Int>?,
            lean: Int,
            pickSummary: SectionLimits?,
            ratedCount: Int,
            size: Int,
            showNotice: Boolean,
            forceNotice: Boolean,
            profileId: String?,
            profileName: String?,
            mask: Int,
        ): FilterSpec {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return FilterSpec(
                if (keep(0)) spec.suggestions else suggestions!!,
                if (keep(1)) spec.system else system,
                if (keep(2)) spec.systems else systems!!,
                if (keep(3)) spec.picks else picks!!,
                if (keep(4)) spec.freshIds else freshIds!!,
                if (keep(5)) spec.lean else lean,
                if (keep(6)) spec.pickSummary else pickSummary,
                if (keep(7)) spec.ratedCount else ratedCount,
                if (keep(8)) spec.size else size,
                if (keep(9)) spec.showNotice else showNotice,
                if (keep(10)) spec.forceNotice else forceNotice,
                if (keep(11)) spec.profileId else profileId,
                if (keep(12)) spec.profileName else profileName,
            )
        }
    }
}
