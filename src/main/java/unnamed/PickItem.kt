package unnamed

/** A server ROM together with the launcher system it goes to. */
data class PickItem(@JvmField val rom: PageItem, @JvmField val systemId: String)
