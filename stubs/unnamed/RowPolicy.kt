@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.RowMeasurePolicy as LibraryRowPolicy

/**
 * Adapter: androidx.compose.foundation.layout.RowMeasurePolicy under the invented name RowPolicy,
 * the library side of the app's RowMeasurePolicy (which is one through
 * IntrinsicMeasurePolicy): the library's measure and intrinsics are handed on to the library's
 * row policy over RowMeasurePolicy's arrangement and alignment.
 */
interface RowPolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(library()) { measure(measurables, constraints) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(library()) { minIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(library()) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(library()) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(library()) { maxIntrinsicHeight(measurables, width) }
}

private fun RowPolicy.library(): MeasurePolicy =
    (this as RowMeasurePolicy).let { LibraryRowPolicy(it.horizontalArrangement.real, it.verticalAlignment) }
