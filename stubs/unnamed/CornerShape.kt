package unnamed


/** Adapter: androidx.compose.foundation.shape.CornerBasedShape under the invented name CornerShape; RoundedShape is one. */
interface CornerShape : Shape
