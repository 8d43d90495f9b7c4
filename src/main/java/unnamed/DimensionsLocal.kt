package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** DimensionLocals.LocalDimensions under the name the picking screens use. */
object DimensionsLocal {
    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<Dimensions> = DimensionLocals.LocalDimensions
}
