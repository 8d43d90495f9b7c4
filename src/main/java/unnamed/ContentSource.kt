package unnamed

/**
 * The ranked candidates of one load: [items] best first by blended rating (unrated last), the ROMs
 * already [excluded] (owned, queued, duplicate copies), the average rating per system and overall.
 * CoroutineLambda kind 7 makes the plan from it.
 */
class ContentSource(
    @JvmField val items: List<PlanEntry>,
    @JvmField val excluded: List<PlanEntry>,
    @JvmField val platformAverages: Map<String, Double>,
    @JvmField val defaultRating: Double,
)

/** CoroutineLambda's name for it. */
typealias RecommendationResult = ContentSource
