package unnamed

import androidx.compose.ui.Alignment

/**
 * Adapter: androidx.compose.ui.BiasAlignment.Horizontal (a final class) under the invented name
 * HorizontalAlignment; it wraps the library alignment and aligns through it; equal when the
 * wrapped alignments are.
 */
class HorizontalAlignment(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is HorizontalAlignment && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
