package unnamed

import androidx.compose.ui.geometry.Offset

/** Adapter: androidx.compose.ui.geometry.Offset arithmetic on packed offsets; minus is Offset.minus. */
object OffsetMath {
    @JvmStatic
    fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
}
