package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Adapter: androidx.compose.foundation.layout.BoxMeasurePolicy (what maybeCachedBoxMeasurePolicy gives) under its shrunk name; it wraps the
 * library policy and measures through it; equal when the wrapped policies are. Open: SpacedRowPolicy is one.
 */
open class ja1(val real: MeasurePolicy) : BoxMeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is ja1 && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
