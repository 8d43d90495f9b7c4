package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.runtime.State

/**
 * Adapter: androidx.compose.animation.core.AnimationState<Float> (final) under its shrunk name;
 * wraps it: g is its value state, copy and animateTo hand on to the real ones.
 */
class ga(@JvmField val real: AnimationState<Float, AnimationVector1D>) {
    val g: State<Float> get() = real

    fun copy(value: Float): ga = ga(real.copy(value = value))

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>, sequential: Boolean, block: ScopeLambda) =
        real.animateTo(target, spec, sequential) { block(this) }
}
