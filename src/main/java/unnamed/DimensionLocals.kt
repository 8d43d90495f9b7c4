package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The size scale in effect, read as LocalDimensions (or DIMENSIONS); scale 1 without a provider. */
object DimensionLocals {
    @JvmField
    val LocalDimensions: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { Dimensions(1f) }

    @JvmField
    val DIMENSIONS: ProvidableCompositionLocal<Dimensions> = LocalDimensions
}

/** The Kotlin screens' name for Dimensions. */
typealias UiScale = Dimensions

val LocalUiScale: ProvidableCompositionLocal<Dimensions>
    get() = DimensionLocals.LocalDimensions
