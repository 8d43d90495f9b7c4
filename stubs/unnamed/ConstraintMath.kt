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
