package unnamed

import androidx.compose.ui.text.PlatformTextStyle

/** Adapter: androidx.compose.ui.text.PlatformTextStyle under an invented name (span style, paragraph style). */
typealias SpecHolder = PlatformTextStyle
