package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Adapter: androidx.compose.ui.platform.ComposeView (final) under an invented name; the same view
 * over AbstractComposeView, with setContent taking the wrapped ComposableContent.
 */
class ComposeHostView(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /**
     * ComposeView.setContent takes the composable itself; this stub casts ComposableContent's
     * wrapped lambda instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun setContent(composable: ComposableContent) {
        shouldCreateCompositionOnAttachedToWindow = true
        content.value = composable.real as (@Composable () -> Unit)
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
