package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Adapter: androidx.compose.ui.input.pointer's SuspendPointerInputElement under an invented name,
 * made through the public Modifier.pointerInput(key, block).
 */
class GestureElement(key: Any?, block: PointerInputEventHandler) : Modifier by Modifier.pointerInput(key, block)
