package unnamed

import androidx.compose.ui.graphics.Color

/** Adapter: androidx.compose.ui.graphics.Color's equality (packed longs) under an invented name. */
object ColorCompare {
    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
