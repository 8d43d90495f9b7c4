package unnamed

/** Adapter: kotlin.collections' Grouping.eachCount under an invented holder. */
object GroupingHelpers {
    @JvmStatic fun <K> eachCount(grouping: Grouping<Any?, K>): Map<K, Int> = grouping.eachCount()
}
