package unnamed

/**
 * A server ROM together with the launcher system it goes to. The SMART list's rows are made from a
 * plan entry and whether it is picked ([entry], [selected]; not part of equality).
 */
data class PickItem(@JvmField val rom: PageItem, @JvmField val systemId: String) {
    @JvmField
    var entry: PlanEntry? = null

    @JvmField
    var selected = false

    constructor(entry: PlanEntry, selected: Boolean) : this(entry.item.rom, entry.item.systemId) {
        this.entry = entry
        this.selected = selected
    }

    /** CoroutineLambda's names for [rom] and [systemId]. */
    val info: PageItem get() = rom

    @JvmField
    val platform: String = systemId

    /** GamePickScreens' names for [rom] and [systemId]. */
    @JvmField
    val page: PageItem = rom

    @JvmField
    val system: String = systemId
}
