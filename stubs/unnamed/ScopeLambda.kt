package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** Adapter: the mouse-wheel scroll's per-frame block (a shrunk merged lambda, kind its id); each frame goes to the controller's step. */
class ScopeLambda(
    private val previous: Ref.FloatRef,
    private val controller: SessionLoader,
    private val scope: h62,
    private val onStep: CaptureLambda,
    private val kind: Int,
) {
    operator fun invoke(frame: AnimationScope<Float, AnimationVector1D>) = controller.step(frame, previous, scope, onStep)
}
