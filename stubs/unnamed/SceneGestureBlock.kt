package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Adapter: a merged pointerInput block of a library composable; hands the gestures to the model. */
class SceneGestureBlock(@JvmField val model: ScreenModel, completion: Any?, @JvmField val kind: Byte) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        model.handleGestures(this)
    }
}
