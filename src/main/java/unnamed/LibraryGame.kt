package unnamed

/** A game already in the launcher's library, as the plan checks ownership by it. */
data class LibraryGame(@JvmField val systemId: String, @JvmField val fileName: String, @JvmField val matchKey: String)
