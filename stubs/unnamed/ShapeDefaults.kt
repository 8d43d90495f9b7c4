package unnamed

import androidx.compose.ui.graphics.RectangleShape

/** Adapter: a surface's default shape (RectangleShape) and CircleShape (fullRounded, DefaultShapes.FULL) under an invented holder. */
object ShapeDefaults {
    @JvmField
    val DEFAULT: Shape = Shapes.Wrapped(RectangleShape)

    @JvmField
    val fullRounded: CornerShape = DefaultShapes.FULL
}
