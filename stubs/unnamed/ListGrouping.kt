package unnamed

/** Adapter: kotlin.collections' Iterable.groupingBy { it } under an invented name (kind 0 keys by the element itself). */
class ListGrouping(private val items: Iterable<Any?>, kind: Byte) : Grouping<Any?, Any?> {
    override fun sourceIterator(): Iterator<Any?> = items.iterator()

    override fun keyOf(element: Any?): Any? = element
}
