package unnamed

/**
 * Adapter: an unidentified fixed-size indexed library buffer under an invented name; emptyCopy gives
 * a new buffer of the same size, set takes the value first and then the index.
 */
class IndexedBuffer(size: Int) {
    private val items = arrayOfNulls<Any?>(size)

    fun size(): Int = items.size

    fun get(index: Int): Any? = items[index]

    fun set(value: Any?, index: Int) {
        items[index] = value
    }

    fun emptyCopy(): IndexedBuffer = IndexedBuffer(items.size)
}
