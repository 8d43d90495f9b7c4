package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The picking screens' names for the theme in effect and the launcher's reduced-motion setting (RommThemedScreen provides it; off elsewhere). */
object PreferencesLocal {
    @JvmField
    val LocalResolvedTheme: ProvidableCompositionLocal<ResolvedTheme> = ThemeLocals.LocalTheme

    @JvmField
    val LocalBooleanSetting: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
