package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/** Own type: the progress PagePrefetcher.runProgress animates (0 to 1) and its running flag. */
class ProgressAnimator(val progress: Animatable<Float, AnimationVector1D>, val isAnimating: MutableState<Boolean>)
