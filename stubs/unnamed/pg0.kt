package unnamed

/**
 * Adapter: the shrunk build's merged one-argument lambdas (Function1); 14 gives a download row's place in the list.
 * As comparators (compareBy): 23 the plan's list, picked first, then by score (or rating), best first;
 * 24 picked games by score, best first; 25 a platform's bytes, most first.
 */
class pg0(@JvmField val variant: Byte) : (Any?) -> Any?, Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (variant.toInt()) {
        23 -> compareValuesBy(b as PickItem, a as PickItem, { it.selected }, { it.entry!!.score ?: it.entry!!.ratingInfo?.value })
        24 -> compareValues((b as PlanEntry).score, (a as PlanEntry).score)
        else -> compareValues(((b as Map.Entry<*, *>).value as Long), (a as Map.Entry<*, *>).value as Long)
    }

    override fun invoke(value: Any?): Any? = when (variant.toInt()) {
        14 -> (value as DownloadRecord).state.downloadPriority
        else -> throw IllegalArgumentException("pg0 variant $variant")
    }
}
