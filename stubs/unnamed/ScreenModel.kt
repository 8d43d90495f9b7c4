package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Adapter: the unidentified state holder of a library composable (ContentHelpers.RenderState): while
 * interactive its content takes gestures and drags, which it hands to these hooks. Offsets are
 * packed longs (x high, y low).
 */
interface ScreenModel {
    fun isInteractive(): Boolean

    /** The key the drag detector restarts on. */
    val dragState: Any?

    suspend fun handleGestures(scope: PointerInputScope)

    fun onDragStart(offset: Long)

    fun onDragEnd()

    fun onDrag(change: PointerChange, amount: Long)
}
