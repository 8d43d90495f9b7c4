@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Adapter: androidx.compose.runtime.ValueHolder (a local's stored value) under the same name;
 * readValue reads it against a map LocalMapBuilder built; (factory, 1) is a LazyValueHolder.
 */
class ValueHolder internal constructor(internal val real: androidx.compose.runtime.ValueHolder<Any?>) {
    constructor(factory: () -> Any?, kind: Byte) : this(androidx.compose.runtime.LazyValueHolder(factory))

    fun readValue(map: LocalMap): Any? = real.readValue(LocalMapBuilder.persistent(map).real)
}
