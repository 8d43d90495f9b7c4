package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.ui.unit.Density under the invented name LayoutBase; toPx(dp) is Dp.roundToPx. */
interface LayoutBase : Density {
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()
}
