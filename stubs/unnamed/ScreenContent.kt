package unnamed

import androidx.compose.runtime.Composer

/** Adapter: a composable lambda (Function2 of composer and change flags) as RenderState's content. */
typealias ScreenContent = (Composer, Int) -> Unit
