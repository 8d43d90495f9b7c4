package unnamed

import androidx.compose.animation.core.AnimationVector1D

/** Adapter: androidx.compose.animation.core.AnimationVector1D (final) under its shrunk name; real is the vector. */
class ha(v1: Float) {
    @JvmField
    val real = AnimationVector1D(v1)
}
