package unnamed

/**
 * Why a game is one of the curated picks. [score] is the weight the pick gives the reasons it
 * lends to other games: a game chosen on the picks page or a favourite counts fully, a game only
 * played counts less.
 */
enum class PickOrigin(@JvmField val score: Double) {
    FAVORITE(1.0),
    PLAYED(0.7),
    CHOSEN(1.0);

    companion object {
        /** The values in declaration order, as Java reads them. */
        @JvmField
        val ENTRIES: List<PickOrigin> = entries
    }
}
