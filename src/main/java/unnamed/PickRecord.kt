package unnamed

/** One curated pick: the rom id and why it was picked. */
data class PickRecord(@JvmField val id: Int, @JvmField val origin: PickOrigin) {
    /** CoroutineLambda's names for [id] and [origin]. */
    val gameId: Int get() = id

    val rating: PickOrigin get() = origin
}
