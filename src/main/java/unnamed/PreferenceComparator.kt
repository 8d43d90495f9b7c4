package unnamed

import java.util.Locale

/**
 * Orders values by their best region in [order] (first is best). [rank] holds each region's index
 * by its lower-case name; a value with no listed region ranks after all listed ones. Example: with
 * order [World, USA, Europe], (USA, Europe) ranks 1 and (Japan) ranks 3.
 */
class PreferenceComparator<T>(
    private val regionsOf: (T) -> List<String>,
    private val order: List<String>,
    private val rank: Map<String, Int>,
) : Comparator<T> {
    private fun best(value: T): Int =
        regionsOf(value).minOfOrNull { rank[it.lowercase(Locale.ROOT)] ?: order.size } ?: order.size

    override fun compare(a: T, b: T): Int = best(a).compareTo(best(b))
}
