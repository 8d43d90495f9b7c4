package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Adapter: androidx.compose.foundation.layout.BoxMeasurePolicy under the invented name BoxMeasurePolicy; ja1 is one. */
interface BoxMeasurePolicy : MeasurePolicy
