@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

/** Adapter: androidx.compose.runtime.ProvidedValue under an invented name; key is compositionLocal. */
class ProvidedEntry(@JvmField val real: ProvidedValue<*>) {
    val key: LocalKey get() = LocalKey(real.compositionLocal as CompositionLocal<Any?>)

    val canOverride: Boolean get() = real.canOverride
}
