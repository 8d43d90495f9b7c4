@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf

/**
 * Adapter: androidx.compose.runtime.PersistentCompositionLocalMap.Builder under an invented name:
 * starts from a map, put stores a holder, build gives the new map.
 */
class LocalMapBuilder(map: LocalMap) {
    private val builder = persistent(map).real.builder()

    fun put(key: LocalKey, holder: ValueHolder) {
        builder[key.real] = holder.real
    }

    fun build(): LocalMap = Built(builder.build())

    /** A real persistent map under the adapter type. */
    class Built internal constructor(internal val real: PersistentCompositionLocalMap) : LocalMap {
        fun holderOf(key: LocalKey): ValueHolder? =
            (real as Map<CompositionLocal<Any?>, androidx.compose.runtime.ValueHolder<Any?>>)[key.real]?.let { ValueHolder(it) }

        override fun <T> get(key: CompositionLocal<T>): T = (real as CompositionLocalMap).get(key)

        override fun equals(other: Any?): Boolean = other is Built && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY: LocalMap = Built(persistentCompositionLocalHashMapOf())

        /**
         * Any LocalMap other than Built throws UnsupportedOperationException, so get and
         * containsKey work only on maps from this builder or EMPTY.
         */
        @JvmStatic
        fun persistent(map: LocalMap): Built =
            map as? Built ?: throw UnsupportedOperationException("not a persistent CompositionLocal map")
    }
}
