package unnamed

import androidx.compose.ui.Alignment

/**
 * Adapter: androidx.compose.ui.BiasAlignment (a final class) under the invented name Bias2D; it
 * wraps the library alignment and aligns through it; equal when the wrapped alignments are.
 */
class Bias2D(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = other is Bias2D && real == other.real

    override fun hashCode(): Int = real.hashCode()
}
