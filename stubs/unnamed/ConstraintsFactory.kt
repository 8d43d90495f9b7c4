@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/** Adapter: androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight), packed, for Java; createFlexible is fitPrioritizingWidth. */
object ConstraintsFactory {
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** The same range, fitted by Constraints.fitPrioritizingWidth. */
    @JvmStatic
    fun createFlexible(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).value
}
