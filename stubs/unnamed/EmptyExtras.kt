package unnamed

/** Adapter: kotlin's empty map under an invented name. */
object EmptyExtras {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}
