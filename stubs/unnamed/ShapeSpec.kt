package unnamed

/** Adapter: androidx.compose.ui.graphics.Shape under the invented name ShapeSpec (an unnamed Shape); RectShape is one. */
interface ShapeSpec : Shape
