package unnamed

import androidx.compose.ui.graphics.RectangleShape

/** Adapter: a surface's default shape (RectangleShape) under an invented holder. */
object ShapeDefaults {
    @JvmField
    val DEFAULT: Shape = Shapes.Wrapped(RectangleShape)
}
