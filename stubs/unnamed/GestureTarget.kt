package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Adapter: androidx.compose.ui.input.pointer.PointerInputEventHandler (a pointerInput block) under an invented name. */
typealias GestureTarget = PointerInputEventHandler
