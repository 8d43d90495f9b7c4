package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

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
}
