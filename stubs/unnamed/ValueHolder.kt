@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Adapter: androidx.compose.runtime.ValueHolder (a local's stored value) under the same name;
 * readValue reads it against a map LocalMapBuilder built.
 */
class ValueHolder internal constructor(internal val real: androidx.compose.runtime.ValueHolder<Any?>) {
    fun readValue(map: LocalMap): Any? = real.readValue(LocalMapBuilder.persistent(map).real)
}
