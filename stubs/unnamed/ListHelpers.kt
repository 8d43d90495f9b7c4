package unnamed

/** Adapter: kotlin.collections' MutableCollection.addAll(Iterable) under an invented holder. */
object ListHelpers {
    @JvmStatic fun <T> addAll(list: MutableCollection<in T>, items: Iterable<T>): Boolean = list.addAll(items)
}
