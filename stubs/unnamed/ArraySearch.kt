@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Adapter: androidx.collection.internal.ContainerHelpers under an invented name. */
object ArraySearch {
    /** Index of value in the first size keys, or -(insertion point) - 1 when absent. */
    @JvmStatic
    fun binarySearch(keys: IntArray, size: Int, value: Int): Int =
        androidx.collection.internal.binarySearch(keys, size, value)
}
