package unnamed

/** Adapter: kotlin's empty set under an invented name. */
object EmptyItems {
    @JvmField val INSTANCE: Set<Int> = emptySet()
}
