package unnamed

/** A server ROM together with the launcher system it goes to. */
data class PickItem(@JvmField val rom: PageItem, @JvmField val systemId: String) {
    /** CoroutineLambda's names for [rom] and [systemId]. */
    val info: PageItem get() = rom

    val platform: String get() = systemId

    /** GamePickScreens' names for [rom] and [systemId]. */
    @JvmField
    val page: PageItem = rom

    @JvmField
    val system: String = systemId
}
