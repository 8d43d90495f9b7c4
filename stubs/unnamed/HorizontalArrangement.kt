package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement.Horizontal under the invented name
 * HorizontalArrangement; it wraps the library arrangement, gives its spacing in dp and arranges
 * through it; equal when the wrapped arrangements are.
 */
class HorizontalArrangement(@JvmField val real: Arrangement.Horizontal) {
    fun getSpacing(): Float = real.spacing.value

    fun arrange(scope: MeasureScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(real) { scope.arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun equals(other: Any?): Boolean = other is HorizontalArrangement && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
