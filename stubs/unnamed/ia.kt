package unnamed

import androidx.compose.animation.core.AnimationVector2D

/** Adapter: androidx.compose.animation.core.AnimationVector2D (final) under its shrunk name; real is the vector. */
class ia(v1: Float, v2: Float) {
    @JvmField
    val real = AnimationVector2D(v1, v2)
}
