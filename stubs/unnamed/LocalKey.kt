@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * Adapter: androidx.compose.runtime.CompositionLocal under an invented name; defaultHolder is its
 * defaultValueHolder, updatedHolder(entry, previous) its updatedStateOf(value, previous).
 */
class LocalKey(@JvmField val real: CompositionLocal<Any?>) {
    fun defaultHolder(): ValueHolder = ValueHolder(real.defaultValueHolder)

    fun updatedHolder(entry: ProvidedEntry, previous: ValueHolder?): ValueHolder =
        ValueHolder(real.updatedStateOf(entry.real as ProvidedValue<Any?>, previous?.real))

    /**
     * Two wrappers of the same CompositionLocal are equal, so a key compares as its real local
     * does.
     */
    override fun equals(other: Any?): Boolean = other is LocalKey && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
