package unnamed

/** A launcher system the server has ROMs for, with the ROM count of its matched platforms. */
data class SystemSummary(@JvmField val romCount: Int, @JvmField val id: String, @JvmField val name: String)
