package unnamed

import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.shape.CornerBasedShape under the invented name CornerShape; RoundedShape is one. */
interface CornerShape : Shape
