package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Adapter: androidx.compose.ui.graphics.Color (packed as a long) under an invented name; unset is
 * Color.Unspecified, transparent and onAccent are Color.Black, shadow is Color.White, and blend
 * and withAlpha are copy(alpha = …). An instance is a boxed Color (value its packed long).
 */
class ColorMath(@JvmField val value: Long) {
    companion object {
        @JvmField val unset: Long = Color.Unspecified.value.toLong()
        @JvmField val transparent: Long = Color.Black.value.toLong()
        @JvmField val onAccent: Long = Color.Black.value.toLong()
        @JvmField val shadow: Long = Color.White.value.toLong()

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun blend(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}
