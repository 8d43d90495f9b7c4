package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.AnimationSpec

/**
 * Adapter: androidx.compose.animation.core.Animatable under an invented name (a final class, so
 * wrapped): its target value as a State, its current value, and animateTo as compiled code calls
 * its defaults form (the velocity and end block left out).
 */
class AnimatedValue(@JvmField val animatable: Animatable<Any?, AnimationVector>) {
    val targetState: State<Any?> = object : State<Any?> {
        override val value: Any? get() = animatable.targetValue
    }

    fun currentValue(): Any? = animatable.value

    companion object {
        @JvmStatic
        fun animateTo(target: AnimatedValue, value: Any?, spec: AnimationSpec<Any?>?, velocity: Any?,
                completion: Continuation<Any?>, mask: Int): Any? =
            callSuspend(completion) { target.animatable.animateTo(value, spec ?: spring()) }
    }
}
