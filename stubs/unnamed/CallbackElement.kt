package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

/**
 * Adapter: androidx.compose.ui.focus's FocusChangedElement under an invented name, made through
 * the public Modifier.onFocusChanged(callback).
 */
class CallbackElement(callback: (Any?) -> Any?) : Modifier by Modifier.onFocusChanged({ callback(it) })
