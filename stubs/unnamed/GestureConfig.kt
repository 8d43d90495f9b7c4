package unnamed

/** Adapter: the key of androidx.compose.ui.input.pointer's pointerInput(key, block) under an invented name. */
typealias GestureConfig = Any?
