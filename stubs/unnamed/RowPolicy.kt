package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Adapter: androidx.compose.foundation.layout.RowMeasurePolicy (what rowMeasurePolicy gives) under
 * the invented name RowPolicy (as j32); it wraps the library policy and measures through it; equal
 * when the wrapped policies are.
 */
class RowPolicy(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is RowPolicy && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
