package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.unit.dp

/** Adapter: androidx.compose.foundation.BorderModifierNodeElement (Modifier.border(width, brush, shape), width in dp) under an invented name; it wraps the library modifier. */
class BorderModifier(width: Float, brush: SolidBrush, shape: androidx.compose.ui.graphics.Shape) : Modifier {
    private val real = androidx.compose.ui.Modifier.border(width.dp, brush.real, shape)

    override fun real(): androidx.compose.ui.Modifier = real
}
