package unnamed

/**
 * One reason behind a curated score and the points it gave. [detail] names the pick (or the genre)
 * it came from and [count] how many picks share that genre.
 */
data class ReasonScore(
    @JvmField val reason: RelationKind,
    @JvmField val points: Int,
    @JvmField val detail: String?,
    @JvmField val count: Int,
) {
    /** The budget step's name for [reason]. */
    @JvmField val kind: RelationKind = reason
}
