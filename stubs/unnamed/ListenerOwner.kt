package unnamed

/** Adapter: an unidentified library listener list owner under an invented name; only listeners(). */
interface ListenerOwner {
    fun listeners(): MutableCollection<Any?>
}
