package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Adapter: a holder R8 made, under an invented name: gestureModifier is foundation's
 * pointerInput(block).
 */
object CommonHelpers {
    @JvmStatic
    fun gestureModifier(block: SceneGestureBlock): Modifier = Modifier.pointerInput(block.model, block)
}
