package unnamed

/**
 * The games offered on the curated picks page: one copy of each server game, with look-ups by rom
 * id, IGDB id and (system, title key), and the pages of suggestions built from the picks.
 */
class PickCollection(
    matches: List<PickItem>,
    private val ratings: Map<Int, VendorRating>,
    @Suppress("UNUSED_PARAMETER") library: List<LibraryGame>,
    @Suppress("UNUSED_PARAMETER") played: List<PlayedGame>,
    private val owned: Set<Int>,
    private val systemAverages: Map<String, Double>,
    private val average: Double,
) {
    /** The first copy of each game and system (RomLibraryViewModel.groupCopies) with its title key. */
    private val copies: List<TitleEntry> = RomLibraryViewModel.groupCopies(matches).values.map { it[0] }

    @JvmField
    val items: ArrayList<PickItem> = copies.mapTo(ArrayList()) { it.item }

    @JvmField
    val ranked: Map<Int, PickItem> = items.associateBy { it.rom.id }

    @JvmField
    val indexed: Map<Int, List<PickItem>> = items.filter { (it.rom.igdbId ?: 0) > 0 }.groupBy { it.rom.igdbId!! }

    @JvmField
    val byKey: Map<Pair<String, String>, List<PickItem>> = copies.groupBy({ it.item.systemId to it.matchKey }, { it.item })

    @JvmField
    val ratedCount: Int = items.count { (ratings[it.rom.id]?.count ?: 0) > 0 }

    /** No game has a rating: the curated notice then shows each time (FilterSpec.forceNotice). */
    @JvmField
    val complete: Boolean = ratedCount == 0

    private val index = SimilarityIndex(items)

    val byId: Map<Int, PickItem> get() = ranked

    /**
     * Up to [count] suggestions for [system] (null for all): games most like the picks first, then
     * the best-rated; the picks themselves come first so they can be unpicked. Each suggestion
     * names the pick it owes most to.
     */
    fun suggestionsFor(picks: List<PickRecord>, count: Int, system: String?): List<Suggestion> {
        val pickIds = picks.map { it.id }.toSet()
        val seeds = index.seeds(picks)
        val pool = items.filter { system == null || it.systemId == system }
        val chosen = pool.filter { it.rom.id in pickIds }.map { Suggestion(it, null, emptyList(), it.rom.id in owned) }
        val others = pool.filter { it.rom.id !in pickIds }
                .map { item -> item to seeds.associateWith { index.contributions(item, listOf(it)) } }
                .sortedWith(compareByDescending<Pair<PickItem, Map<SimilarityIndex.Seed, List<SimilarityIndex.Contribution>>>> {
                    it.second.values.sumOf { list -> list.sumOf { c -> c.weight } }
                }.thenByDescending { ratingOf(it.first) })
                .map { (item, bySeed) -> suggestion(item, bySeed) }
        return (chosen + others).take(count)
    }

    /**
     * Up to [limit] games linked to the game [id] by more than genre or platform, strongest first,
     * leaving out [exclude] and, when [system] is set, other systems.
     */
    fun similarTo(id: Int, exclude: Set<Int>, system: String?, limit: Int = 8): List<Suggestion> {
        val seed = index.seeds(listOf(PickRecord(id, PickOrigin.CHOSEN))).firstOrNull() ?: return emptyList()
        return items.asSequence()
                .filter { it.rom.id != id && it.rom.id !in exclude && (system == null || it.systemId == system) }
                .map { it to index.contributions(it, listOf(seed)) }
                .filter { SimilarityIndex.hasStrongReason(it.second) }
                .sortedByDescending { pair -> pair.second.sumOf { it.weight } }
                .take(limit)
                .map { (item, contributions) -> Suggestion(item, id, reasonsOf(contributions), item.rom.id in owned) }
                .toList()
    }

    /** The two genres most common among the picks. */
    fun summarize(picks: List<PickRecord>): SectionLimits {
        val genres = picks.mapNotNull { ranked[it.id] }
                .flatMap { it.rom.metadata?.genres.orEmpty() }
                .groupingBy { it }.eachCount()
                .entries.sortedByDescending { it.value }
        return SectionLimits(genres.getOrNull(0)?.key, genres.getOrNull(1)?.key)
    }

    /** Java's names for [suggestionsFor] and [summarize]. */
    fun buildPage(picks: List<PickRecord>, count: Int, system: String?): List<Suggestion> = suggestionsFor(picks, count, system)

    fun limits(picks: List<PickRecord>): SectionLimits = summarize(picks)

    private fun suggestion(item: PickItem, bySeed: Map<SimilarityIndex.Seed, List<SimilarityIndex.Contribution>>): Suggestion {
        val best = bySeed.entries.filter { it.value.isNotEmpty() }.maxByOrNull { e -> e.value.sumOf { it.weight } }
        return Suggestion(item, best?.key?.game?.rom?.id, reasonsOf(bySeed.values.flatten()), item.rom.id in owned)
    }

    /** Reasons with their weights as points out of 100, strongest first. */
    private fun reasonsOf(contributions: List<SimilarityIndex.Contribution>): List<ReasonScore> =
            contributions.map { ReasonScore(it.reason, (it.weight * 100).toInt(), it.detail, it.count) }
                    .sortedByDescending { it.points }

    /** The plan's blended rating (RomLibraryViewModel.blendedScore), so one 100 doesn't top the list; 0 unrated. */
    private fun ratingOf(item: PickItem): Double =
            RomLibraryViewModel.blendedScore(item, ratings[item.rom.id]?.takeIf { it.count > 0 }, systemAverages, average) ?: 0.0

    companion object {
        /**
         * The collection over every game of [source], the candidates and the ones left out alike
         * (owned games are how played games are found), with the ratings the source holds and the
         * owned games marked as on this device.
         */
        @JvmStatic
        fun buildCollection(source: ContentSource): PickCollection {
            val entries = source.items + source.excluded
            val ratings = entries.mapNotNull { entry -> entry.ratingInfo?.let { entry.item.rom.id to it } }.toMap()
            val owned = source.excluded.filter { it.skipReason == SkipReason.OWNED }.map { it.item.rom.id }.toSet()
            return PickCollection(entries.map { it.item }, ratings, emptyList(), emptyList(), owned, source.platformAverages, source.defaultRating)
        }

        /** [similarTo] with its default limit, as GamePickScreens calls it (mask 8: the limit left out). */
        @JvmStatic
        fun recordsForDefault(collection: PickCollection, id: Int, exclude: Set<Int>, system: String?, @Suppress("UNUSED_PARAMETER") mask: Int): List<Suggestion> =
                collection.similarTo(id, exclude, system)

        /** The rating's share of a curated score per lean. */
        @JvmField
        val DEFAULTS: List<Double> = SimilarityIndex.RATING_WEIGHTS
    }
}
