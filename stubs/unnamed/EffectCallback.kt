package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Adapter: the effect a DisposableEffect runs (DisposableEffectScope.() -> DisposableEffectResult) under an invented name. */
interface EffectCallback : (DisposableEffectScope) -> DisposableEffectResult
