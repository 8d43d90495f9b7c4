@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.SparseArrayCompat

/**
 * Adapter: androidx.collection.SparseArrayCompat under an invented name; keys, values and size are
 * its backing arrays and used length (keys sorted, a removed slot holds the DELETED marker).
 */
class SparseMap(@JvmField val real: SparseArrayCompat<Any?>) {
    val keys: IntArray get() = real.keys

    val values: Array<Any?> get() = real.values

    val size: Int get() = real.size
}
