package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Adapter: kotlinx.coroutines.Dispatchers under its shrunk name; g is Default (guess: its one
 * reader drops it).
 */
object e80 {
    @JvmField val g: CoroutineDispatcher = Dispatchers.Default
}
