package unnamed

/** Adapter: kotlin.collections' Set minus Iterable under an invented holder. */
object SetHelpers {
    @JvmStatic fun <T> minus(set: Set<T>, other: Iterable<T>): Set<T> = set - other.toSet()
}
