@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Adapter: the popup content's size callback (AndroidPopup's onSizeChanged lambda) under the
 * invented name PositionCallback; kind 1 stores the content size in the popup and places it again.
 */
class PositionCallback(@JvmField val state: TextLayout, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        state.real.popupContentSize = size as IntSize
        state.real.updatePosition()
        return Unit
    }
}
