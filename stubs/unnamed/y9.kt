package unnamed

import androidx.compose.animation.core.SpringSpec

/** Adapter: androidx.compose.animation.core.SpringSpec (final) under its shrunk name; mask bit 4 leaves visibilityThreshold at null. */
class y9(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int) {
    @JvmField
    val real = SpringSpec(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)
}
