package unnamed

import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.exp

/**
 * The ranked candidates of one load: [items] best first by blended rating (unrated last), the ROMs
 * already [excluded] (owned, queued, duplicate copies), the average rating per system and overall.
 */
class ContentSource(
    @JvmField val items: List<PlanEntry>,
    @JvmField val excluded: List<PlanEntry>,
    @JvmField val platformAverages: Map<String, Double>,
    @JvmField val defaultRating: Double,
) {
    private val index: SimilarityIndex by lazy { SimilarityIndex(items.map { it.item }) }

    /** The last curated rescoring and the picks and lean it was made for. */
    @Volatile
    private var rescored: Pair<Pair<List<PickRecord>, Int>, ContentSource>? = null

    /**
     * The plan for [snapshot]. In curated mode the candidates are first rescored by [picks] (the
     * picks and the lean). Then games on platforms switched off, unrated games (best rated only)
     * and games missing on the server are left out, the rest are packed into the budget, and
     * removed games give their space back to the next ones that fit.
     */
    fun plan(snapshot: StateSnapshot, curated: Boolean, picks: Pair<List<PickRecord>, Int>): RecommendationList {
        val current = if (curated) rescore(picks) else this
        val excluded = ArrayList(current.excluded)
        val eligible = ArrayList<PlanEntry>()
        for (entry in current.items) {
            val reason = when {
                snapshot.platformStates[entry.item.systemId] == PickStatus.DEFAULT -> SkipReason.PLATFORM_OFF
                entry.ratingInfo == null && !snapshot.includeUnrated -> SkipReason.UNRATED
                entry.item.rom.id in snapshot.missingIds -> SkipReason.MISSING_ON_SERVER
                else -> null
            }
            if (reason != null) excluded.add(entry.copy(skipReason = reason)) else eligible.add(entry)
        }
        // Identity keys keep equal entries apart.
        val selected = IdentityHashMap<PlanEntry, Any?>()
        val used = Ref.LongRef()
        val platformSizes = LinkedHashMap<String, Long>()
        SelectionPacker.pack(platformSizes, used, snapshot, selected, eligible)
        // Removed games that were picked free their space, which is then filled again from the
        // games not yet picked.
        val removed = eligible.filter { selected.containsKey(it) && it.item.rom.id in snapshot.removedIds }
        if (removed.isNotEmpty()) {
            for (entry in removed) {
                selected.remove(entry)
                used.element -= entry.sizeBytes()
                platformSizes[entry.item.systemId] = (platformSizes[entry.item.systemId] ?: 0L) - entry.sizeBytes()
            }
            val refill = eligible.filter { !selected.containsKey(it) && it.item.rom.id !in snapshot.removedIds }
            SelectionPacker.pack(platformSizes, used, snapshot, selected, refill)
        }
        val picked = ArrayList<PlanEntry>()
        for (entry in eligible) {
            when {
                selected.containsKey(entry) -> picked.add(entry)
                entry.item.rom.id in snapshot.removedIds -> excluded.add(entry.copy(skipReason = SkipReason.REMOVED))
                else -> excluded.add(entry.copy(skipReason = SkipReason.DIDNT_FIT))
            }
        }
        val sortedExcluded = excluded.sortedWith(
                compareBy<PlanEntry> { it.skipReason?.ordinal ?: -1 }.thenByDescending { it.score })
        return RecommendationList(picked, sortedExcluded)
    }

    /**
     * The candidates scored by likeness to the picks, kept until the picks or lean change. An
     * unrated game linked to no pick by more than genre or platform is left out as UNRATED.
     * Likeness is 1 - e^(-total/1.5) (a total of 1.5 gives 0.632); the lean's rating weight w
     * splits 100 points: (1 - w)·100·likeness plus w·100 times the rating mapped from 50..100 onto
     * 0..1. Example: w 0.3, likeness 0.632 and rating 75 give 44.2 + 15 = 59.2.
     */
    private fun rescore(picks: Pair<List<PickRecord>, Int>): ContentSource {
        rescored?.let { if (it.first == picks) return it.second }
        val seeds = index.seeds(picks.first)
        val ratingWeight = SimilarityIndex.RATING_WEIGHTS[picks.second.coerceIn(0, 4)]
        val excluded = ArrayList(excluded)
        val scored = ArrayList<PlanEntry>()
        for (entry in items) {
            val contributions = index.contributions(entry.item, seeds)
            if (entry.ratingInfo == null && !SimilarityIndex.hasStrongReason(contributions)) {
                excluded.add(entry.copy(skipReason = SkipReason.UNRATED))
                continue
            }
            val total = contributions.sumOf { it.weight }
            val likeness = 1.0 - exp(-total / 1.5)
            val rating = entry.score ?: platformAverages[entry.item.systemId] ?: defaultRating
            val ratingShare = ((rating - 50.0) / 50.0).coerceIn(0.0, 1.0)
            val likenessPoints = (1.0 - ratingWeight) * 100.0 * likeness
            val ratingPoints = ratingShare * 100.0 * ratingWeight
            // Each reason gets its share of the likeness points, truncated; reasons worth nothing
            // are dropped, but the rating's own share is always listed last.
            val reasons = contributions
                    .map {
                        val points = if (total > 0.0) (it.weight * likenessPoints / total).toInt() else 0
                        ReasonScore(it.reason, points, it.detail, it.count)
                    }
                    .filter { it.points > 0 }
                    .sortedByDescending { it.points }
            scored.add(entry.copy(score = likenessPoints + ratingPoints,
                    reasons = reasons + ReasonScore(RelationKind.RATING, ratingPoints.toInt(), null, 0)))
        }
        val ranked = scored.sortedWith(compareByDescending<PlanEntry> { it.score }.thenBy { it.item.rom.id })
        val result = ContentSource(ranked, excluded, platformAverages, defaultRating)
        rescored = picks to result
        return result
    }
}
