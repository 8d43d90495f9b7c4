package unnamed

/** Adapter: androidx.compose.ui.graphics.SolidColor under its shrunk name (SolidColor). */
typealias md2 = SolidColor
