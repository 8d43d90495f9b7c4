@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Adapter: androidx.compose.ui.unit.Constraints read from its packed Long (ConstraintTracker);
// isPacked is isZero (a zero max width or height).
fun Long.isPacked(): Boolean = Constraints(this).isZero

fun Long.maxWidth(): Int = Constraints(this).maxWidth

fun Long.maxHeight(): Int = Constraints(this).maxHeight

fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))

/** The same reads for Java (FractionalSizeNode, RowMeasurePolicy): ConstraintMath.maxWidth(packed)… */
object ConstraintMath {
    @JvmStatic fun hasBoundedWidth(constraints: Long) = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun hasBoundedHeight(constraints: Long) = Constraints(constraints).hasBoundedHeight

    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth

    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight

    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}
