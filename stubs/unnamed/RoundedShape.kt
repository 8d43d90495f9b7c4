package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * Adapter: androidx.compose.foundation.shape.RoundedCornerShape (a final class) under the invented
 * name RoundedShape (the same shape as b32); it wraps the library shape and outlines through it;
 * equal when the wrapped shapes are.
 */
class RoundedShape(@JvmField val real: Shape) : CornerShape, Shape by real {
    override fun equals(other: Any?): Boolean = other is RoundedShape && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
