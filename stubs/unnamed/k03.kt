package unnamed

/** Adapter: a shrunk static holder; I = the byte-size text (Formatting.formatSize), Q = Spring.StiffnessMediumLow. */
object k03 {
    @JvmStatic
    fun I(bytes: Long): String = Formatting.formatSize(bytes)

    @JvmField
    val Q: Float = androidx.compose.animation.core.Spring.StiffnessMediumLow
}
