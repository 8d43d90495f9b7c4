package unnamed


/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under an invented holder; rounded is RoundedCornerShape(size in dp), circle CircleShape (as CornerSizes'). */
object Shapes {
    @JvmField
    val circle: CornerShape = CornerSizes.CIRCLE

    @JvmStatic
    fun rounded(size: Float): CornerShape = CornerSizes.rounded(size)

    /** A library shape as a [Shape]; equal when the wrapped shapes are. */
    class Wrapped(@JvmField val real: androidx.compose.ui.graphics.Shape) : Shape, androidx.compose.ui.graphics.Shape by real {
        override fun equals(other: Any?): Boolean = other is Wrapped && real == other.real

        override fun hashCode(): Int = real.hashCode()
    }
}
