package unnamed

import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect

/** Adapter: ui-graphics' IntRect.toAndroidRect under an invented holder. */
object RectConversions {
    @JvmStatic fun toAndroidRect(bounds: IntRect?): android.graphics.Rect = bounds!!.toAndroidRect()
}
