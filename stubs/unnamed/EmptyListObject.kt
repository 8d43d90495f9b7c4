package unnamed

/** Adapter: kotlin.collections.EmptyList (the emptyList() object) under an invented name. */
object EmptyListObject {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
