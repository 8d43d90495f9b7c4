package unnamed

/** Adapter: androidx.compose.ui.graphics.Shape under the same simple name in package unnamed; a library shape of this type (Shapes.rounded) goes to the library as it is. */
interface Shape : androidx.compose.ui.graphics.Shape
