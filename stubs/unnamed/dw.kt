package unnamed

/** Adapter: the Comparator that kotlin.comparisons.compareBy(selector) builds, under its shrunk name. */
class dw(@JvmField val selector: (Any?) -> Any?, @JvmField val variant: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int =
        compareValues(selector(first) as Comparable<Any>?, selector(second) as Comparable<Any>?)
}
