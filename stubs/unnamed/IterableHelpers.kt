package unnamed

/** Adapter: kotlin.collections' Iterable toSet, sortedWith, plus and first under an invented holder. */
object IterableHelpers {
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic fun <T> plus(items: Iterable<T>, element: T): List<T> = items + element

    @JvmStatic fun <T> first(items: Iterable<T>): T = items.first()
}
