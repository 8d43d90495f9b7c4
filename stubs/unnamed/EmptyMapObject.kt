package unnamed

/**
 * Adapter: kotlin.collections.EmptyMap (the emptyMap() object) under an invented name, typed for
 * the string-keyed maps its callers build (a map's key type is invariant).
 */
object EmptyMapObject {
    @JvmField
    val INSTANCE: Map<String, Nothing> = emptyMap()
}
