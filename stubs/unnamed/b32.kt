package unnamed

import androidx.compose.ui.graphics.Shape

/**
 * Adapter: androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name (the library
 * class is final); it wraps the library shape and outlines through it; equal when the wrapped
 * shapes are.
 */
class b32(val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is b32 && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
