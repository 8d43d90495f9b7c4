package unnamed

/**
 * The plan's sort keys (R8 merged the compareBy lambdas into one class chosen by kind): 9 by score
 * (unscored first), 10 by points, most first, 11 by the count of a (genre, count) pair, most first,
 * 20 by the reason a game is left out (none first).
 */
class KeyComparator(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        9 -> compareValues((a as PlanEntry).score, (b as PlanEntry).score)
        10 -> compareValues((b as ReasonScore).points, (a as ReasonScore).points)
        11 -> compareValues(((b as Pair<*, *>).second as Number).toInt(), ((a as Pair<*, *>).second as Number).toInt())
        else -> compareValues((a as PlanEntry).skipReason?.ordinal ?: -1, (b as PlanEntry).skipReason?.ordinal ?: -1)
    }
}
