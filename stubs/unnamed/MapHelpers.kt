package unnamed

import java.util.Collections

/** Adapter: a read-only view of a map (kotlin's toMap/unmodifiable wrappers) under an invented name. */
object MapHelpers {
    @JvmStatic
    fun <K, V> readOnly(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(map)
}
