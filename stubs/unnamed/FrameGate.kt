package unnamed

/**
 * Adapter: androidx.compose.runtime's Latch (inside PausableMonotonicFrameClock) under an invented
 * name: the lock, the parked awaiters (and a spare list) and whether the gate is open.
 */
class FrameGate {
    lateinit var lock: Any
    lateinit var awaiters: ArrayList<Any?>
    lateinit var spareAwaiters: ArrayList<Any?>
    var isOpen = false
}
