package unnamed

/** What links a curated suggestion to a pick, or its rating share. */
enum class RelationKind {
    SIMILAR,
    SERIES,
    TWO_STEPS,
    MAKER,
    GENRE,
    PLATFORM,
    RATING,
}

/** CoroutineLambda's name for it. */
typealias MatchReason = RelationKind
