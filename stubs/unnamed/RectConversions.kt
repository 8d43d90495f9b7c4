package unnamed

import androidx.compose.ui.graphics.toAndroidRect

/** Adapter: ui-graphics' IntRect.toAndroidRect under an invented holder. */
object RectConversions {
    @JvmStatic fun toAndroidRect(bounds: IntBounds?): android.graphics.Rect = bounds!!.toAndroidRect()
}
