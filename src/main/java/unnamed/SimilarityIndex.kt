package unnamed

/**
 * What links games to each other for curated picks, read from the server's IGDB details: IGDB's
 * similar games (one and two steps away), shared series, makers and genres, and the platform.
 */
class SimilarityIndex(items: List<PickItem>) {
    @JvmField
    val gamesById: Map<Int, PickItem> = items.associateBy { it.rom.id }

    private val byGroup: Map<Int, List<PickItem>> =
            items.filter { (it.rom.igdbId ?: 0) > 0 }.groupBy { it.rom.igdbId!! }

    /** A pick as the scoring uses it: its weight and the IGDB ids one and two steps away. */
    class Seed(
        @JvmField val game: PickItem,
        @JvmField val weight: Double,
        @JvmField val neighbours: Set<Int>,
        @JvmField val secondNeighbours: Set<Int>,
    )

    /** One reason's raw weight before it is turned into points. */
    class Contribution(
        @JvmField val reason: RelationKind,
        @JvmField val weight: Double,
        @JvmField val detail: String?,
        @JvmField val count: Int,
    )

    /** IGDB ids of the games IGDB lists as similar to [game]. */
    fun neighbours(game: PickItem): Set<Int> =
            game.rom.metadata?.similarGames?.map { it.id }?.toSet() ?: emptySet()

    /** IGDB ids similar to any game in [groups], that is two steps from the game they came from. */
    fun secondNeighbours(groups: Set<Int>): Set<Int> =
            groups.flatMap { byGroup[it].orEmpty() }.flatMap { neighbours(it) }.toSet()

    /**
     * The seeds for [picks]; picks not in the index are ignored. Direct neighbours are taken out of
     * the second-step set, so one game can't count as both SIMILAR and TWO_STEPS for a seed.
     */
    fun seeds(picks: List<PickRecord>): List<Seed> = picks.mapNotNull { pick ->
        val game = gamesById[pick.id] ?: return@mapNotNull null
        val near = neighbours(game)
        Seed(game, pick.origin.score, near, secondNeighbours(near) - near)
    }

    /**
     * The reasons linking [game] to [seeds]. Per seed: SIMILAR (1.0) when IGDB lists it as similar,
     * else SERIES (0.8) for a shared series, else TWO_STEPS (0.35), each times the seed's weight,
     * plus MAKER at half the weight for a shared maker. Then, once, GENRE: each genre shared with
     * the seeds adds its seed count × 0.15 / seeds, at most 0.3 (4 seeds with genre counts 3 and 2
     * give 0.1875); and PLATFORM 0.1 when a seed is on the same platform.
     */
    fun contributions(game: PickItem, seeds: List<Seed>): List<Contribution> {
        val result = ArrayList<Contribution>()
        val info = game.rom
        val group = info.igdbId ?: 0
        for (seed in seeds) {
            val seedInfo = seed.game.rom
            if (seedInfo.id == info.id) continue
            val match = when {
                group > 0 && group in seed.neighbours -> RelationKind.SIMILAR to 1.0
                seriesOf(info).any { it in seriesOf(seedInfo) } -> RelationKind.SERIES to 0.8
                group > 0 && group in seed.secondNeighbours -> RelationKind.TWO_STEPS to 0.35
                else -> null
            }
            if (match != null) {
                result.add(Contribution(match.first, match.second * seed.weight, seedInfo.name, 0))
            }
            val makers = seedInfo.metadata?.companies.orEmpty()
            if (info.metadata?.companies.orEmpty().any { it in makers }) {
                result.add(Contribution(RelationKind.MAKER, seed.weight * 0.5, seedInfo.name, 0))
            }
        }
        if (seeds.isNotEmpty()) {
            val genreCounts = seeds.flatMap { it.game.rom.metadata?.genres.orEmpty() }.groupingBy { it }.eachCount()
            val hits = info.metadata?.genres.orEmpty()
                    .map { it to (genreCounts[it] ?: 0) }
                    .filter { it.second > 0 }
                    .sortedByDescending { it.second }
            val genreWeight = minOf(hits.sumOf { it.second * 0.15 / seeds.size }, 0.3)
            if (genreWeight > 0.0) {
                result.add(Contribution(RelationKind.GENRE, genreWeight, hits.first().first, hits.first().second))
            }
            if (seeds.any { it.game.systemId == game.systemId }) {
                result.add(Contribution(RelationKind.PLATFORM, 0.1, null, 0))
            }
        }
        return result
    }

    private fun seriesOf(rom: PageItem): List<String> =
            rom.metadata?.let { it.franchises + it.collections }.orEmpty()

    companion object {
        /**
         * The rating's share of a curated score for each lean, 0 (most like the picks) to 4 (most
         * highly rated).
         */
        @JvmField
        val RATING_WEIGHTS: List<Double> = listOf(0.1, 0.2, 0.3, 0.45, 0.6)

        /** True when a reason other than genre or platform is among [contributions]. */
        @JvmStatic
        fun hasStrongReason(contributions: List<Contribution>): Boolean =
                contributions.any { it.reason != RelationKind.GENRE && it.reason != RelationKind.PLATFORM }
    }
}

/** Builds the index of a load's games, the candidates and those left out (owned favourites are picks too). */
object SimilarityIndexBuilder {
    @JvmStatic
    fun build(source: ContentSource): SimilarityIndex = SimilarityIndex((source.items + source.excluded).map { it.item })
}
