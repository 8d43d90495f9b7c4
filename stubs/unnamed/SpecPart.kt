package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle

/** Adapter: androidx.compose.ui.text.PlatformParagraphStyle under an invented name. */
typealias SpecPart = PlatformParagraphStyle
