package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: androidx.compose.foundation.layout.ColumnMeasurePolicy under the invented name ColumnMeasurePolicy; ColumnPolicy is one. */
interface ColumnMeasurePolicy : MeasurePolicy
