package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Adapter: a shrunk static holder; I = the byte-size text (Formatting.formatSize), Q = Spring.StiffnessMediumLow,
 * a = a clickable box around its content (StateUpdater restarts it).
 */
object k03 {
    @JvmStatic
    fun I(bytes: Long): String = Formatting.formatSize(bytes)

    @JvmField
    val Q: Float = androidx.compose.animation.core.Spring.StiffnessMediumLow

    @JvmStatic
    @Composable
    fun a(onClick: pi0, state: c20? = null, content: ip) {
        Box(Modifier.clickable { onClick.invoke() }) { content.g(currentComposer, 0) }
    }
}
