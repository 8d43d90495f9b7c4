package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy)
 * under its shrunk name: the space in dp and the alignment calculator, db0 kind 1 (or an invented
 * name of it) being spacedBy's default. It arranges (and gives its spacing) through the library
 * arrangement; equal when those are.
 */
open class nb(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by spacedBy(space) {
    val real: Arrangement.HorizontalOrVertical = spacedBy(space)

    override fun equals(other: Any?): Boolean = other is nb && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
