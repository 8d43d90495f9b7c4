package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Adapter: foundation's MouseWheelScrollingLogic (private state) under an invented name: it hands a
 * scroll delta on, waits for the next wheel step, takes each animation frame (step), and load is
 * the suspend step whose locals ContinuationState keeps (resumed through the owner kept there).
 */
abstract class SessionLoader {
    abstract suspend fun dispatchDelta(scope: h62, delta: Float)

    abstract suspend fun waitForNextStep(
        request: Ref.ObjectRef<ScrollDelta>,
        target: Ref.FloatRef,
        queue: DispatchQueue,
        value: Ref.ObjectRef<ga>,
        timeoutMillis: Long,
    ): Boolean

    abstract fun step(frame: AnimationScope<Float, AnimationVector1D>, previous: Ref.FloatRef, scope: h62, onStep: CaptureLambda)

    abstract fun load(state: ContinuationState): Any?

    companion object {
        @JvmStatic
        fun load(
            owner: SessionLoader?,
            snapshot: SessionSnapshot?,
            request: SessionRequest?,
            store: StateHolder?,
            previous: SessionSnapshot?,
            time: Long,
            continuation: Continuation<*>,
        ): Any? = (continuation as ContinuationState).owner.load(continuation)
    }
}
