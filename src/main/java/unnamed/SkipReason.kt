package unnamed

/** Why a server ROM is left out of the plan. */
enum class SkipReason {
    OWNED,
    QUEUED,
    DUPLICATE,
    UNRATED,
    TOO_FEW_RATINGS,
    MISSING_ON_SERVER,
    PLATFORM_OFF,
    REMOVED,
    DIDNT_FIT,
}

/** CoroutineLambda's name for it. */
typealias ExclusionReason = SkipReason
