package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * Adapter: kotlinx.coroutines.flow.SharingStarted.Companion under its shrunk name; a is Eagerly, b
 * is Lazily.
 */
object x92 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}
