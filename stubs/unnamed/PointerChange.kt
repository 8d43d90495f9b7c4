package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * Adapter: androidx.compose.ui.input.pointer.PointerInputChange under an invented name; wraps it
 * because its positions are Offset value classes, read here as their packed longs (x in the high
 * 32 bits, y in the low). consumed is isConsumed.
 */
class PointerChange(@JvmField val real: PointerInputChange) {
    val position: Long get() = real.position.packedValue

    val previousPosition: Long get() = real.previousPosition.packedValue

    val pressed: Boolean get() = real.pressed

    val previousPressed: Boolean get() = real.previousPressed

    val consumed: Boolean get() = real.isConsumed

    /** The pointer type as Compose numbers it: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    @JvmField
    val type: Int = when (real.type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }
}
