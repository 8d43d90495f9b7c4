package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Adapter: androidx.compose.foundation.layout.ColumnMeasurePolicy (what columnMeasurePolicy gives)
 * under the invented name ColumnPolicy (as pn); it wraps the library policy and measures through
 * it; equal when the wrapped policies are.
 */
class ColumnPolicy(@JvmField val real: MeasurePolicy) : ColumnMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
