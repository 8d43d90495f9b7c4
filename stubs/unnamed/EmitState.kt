package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.MutableState

/**
 * Adapter: the per-value step of Compose's animateValueAsState (StateCollector.collect): animates
 * to a new target with the current spec, then tells the finished listener the value.
 */
@Suppress("UNCHECKED_CAST")
suspend fun emitState(value: Any?, store: Animatable<*, *>, spec: MutableState<*>, listener: MutableState<*>) {
    val animatable = store as Animatable<Any?, AnimationVector>
    if (value != animatable.targetValue) {
        animatable.animateTo(value, spec.value as AnimationSpec<Any?>)
        (listener.value as ((Any?) -> Unit)?)?.invoke(animatable.value)
    }
}
