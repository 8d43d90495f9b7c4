package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * Adapter: androidx.compose.ui.graphics.RectangleShape under the invented name RectShape; it wraps
 * the library shape and outlines through it; equal when the wrapped shapes are.
 */
class RectShape(@JvmField val real: Shape) : ShapeSpec, Shape by real {
    override fun equals(other: Any?): Boolean = other is RectShape && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
