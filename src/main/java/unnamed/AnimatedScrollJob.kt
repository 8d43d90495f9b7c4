package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Moves [animatedValue] towards [target]: gaps of at least [maxStep] are covered by an
 * animated step, smaller ones are applied at once, and [controller] decides after each
 * step whether to go on.
 */
class AnimatedScrollJob(
    private val target: Ref.FloatRef,
    private val animatedValue: Ref.ObjectRef<ga>,
    private val sourceState: Ref.ObjectRef<ScrollDelta>,
    private val maxStep: Float,
    private val controller: SessionLoader,
    private val threshold: Float,
    private val config: DispatchQueue
) {
    suspend operator fun invoke(scope: h62) {
        val continueLooping = Ref.BooleanRef()
        continueLooping.element = true
        while (continueLooping.element) {
            // Cleared each round, so the loop repeats only if the step callback or waitForNextStep
            // sets it again.
            continueLooping.element = false
            // Signed gap: a negative value means the target lies below the current value.
            val remaining = target.element - (animatedValue.element.g.value as Number).toFloat()
            val immediate = sourceState.element.immediate
            // Immediate requests always take the single-jump path, whatever the size of the gap.
            if (!immediate && !(abs(remaining) < maxStep)) {
                // Move by exactly maxStep in the direction of the target
                val stepDirection = sign(remaining) * maxStep
                controller.dispatchDelta(scope, stepDirection)
                // Apply the step to the animation state
                val current = animatedValue.element
                animatedValue.element = current.copy((current.g.value as Number).toFloat() + stepDirection)
                // Animation length follows the gap still left, capped at 100
                var delay = (abs(target.element - (animatedValue.element.g.value as Number).toFloat()) / threshold).roundToInt()
                if (delay > 100) {
                    delay = 100
                }
                val state = animatedValue.element
                val targetValue = target.element
                val onStep = CaptureLambda(controller, sourceState, target, config, continueLooping, 2)
                val previous = Ref.FloatRef()
                // Value before the animation starts, handed to the per-frame callback.
                previous.element = (state.g.value as Number).toFloat()
                state.animateTo(targetValue, tween(delay, easing = LinearEasing), true, ScopeLambda(previous, controller, scope, onStep, 6))
                if (!continueLooping.element) {
                    // Waits out the rest of a 50 ms budget: a 30 ms animation leaves 20 ms.
                    continueLooping.element = controller.waitForNextStep(sourceState, target, config, animatedValue, 50L - delay)
                }
            } else {
                // Close enough to simply jump to the target position.
                controller.dispatchDelta(scope, remaining)
                continueLooping.element = controller.waitForNextStep(sourceState, target, config, animatedValue, 50L)
            }
        }
    }
}
