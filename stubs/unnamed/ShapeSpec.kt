package unnamed

import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.ui.graphics.Shape under the invented name ShapeSpec; RectShape is one. */
interface ShapeSpec : Shape
