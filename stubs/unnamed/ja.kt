package unnamed

import androidx.compose.animation.core.AnimationVector3D

/** Adapter: androidx.compose.animation.core.AnimationVector3D (final) under its shrunk name; real is the vector. */
class ja(v1: Float, v2: Float, v3: Float) {
    @JvmField
    val real = AnimationVector3D(v1, v2, v3)
}
