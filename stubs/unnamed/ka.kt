package unnamed

import androidx.compose.animation.core.AnimationVector4D

/** Adapter: androidx.compose.animation.core.AnimationVector4D (final) under its shrunk name; real is the vector. */
class ka(v1: Float, v2: Float, v3: Float, v4: Float) {
    @JvmField
    val real = AnimationVector4D(v1, v2, v3, v4)
}
