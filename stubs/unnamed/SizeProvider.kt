package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** Adapter: androidx.compose.ui.layout.LayoutModifier's measure under an invented name, constraints as their packed Long. */
interface SizeProvider {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
