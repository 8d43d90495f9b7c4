package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme in effect, read by the screens as LocalTheme (or PALETTE). Without a provider it is
 * the default preset in dark mode.
 */
object ThemeLocals {
    @JvmField
    val LocalTheme: ProvidableCompositionLocal<ResolvedTheme> =
        staticCompositionLocalOf { ThemePalettes.resolveColors("lagoon", true, false) }

    @JvmField
    val PALETTE: ProvidableCompositionLocal<ResolvedTheme> = LocalTheme
}

/** The Kotlin screens' name for ResolvedTheme. */
typealias AppColors = ResolvedTheme

val LocalAppColors: ProvidableCompositionLocal<ResolvedTheme>
    get() = ThemeLocals.LocalTheme

/** Draws content with the given theme and scale in effect. */
@Composable
fun AppTheme(theme: ResolvedTheme, dimensions: Dimensions, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        ThemeLocals.LocalTheme provides theme,
        DimensionLocals.LocalDimensions provides dimensions,
        content = content,
    )
}
