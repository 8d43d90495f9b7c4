package unnamed

/**
 * Adapter: coil3.size.Size under an invented name: a width and a height. ORIGINAL, both sides
 * undefined, asks for the source's own size.
 */
data class SizeSpec(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    /** An undefined side (coil3's Dimension.Undefined). */
    object Undefined : Dimension

    companion object {
        @JvmField
        val ORIGINAL = SizeSpec(Undefined, Undefined)
    }
}
