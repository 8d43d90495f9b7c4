@file:JvmName("ContainerBox")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** foundation's Box(modifier) { content } with a lowered content lambda (composer, change flags). */
@Composable
fun containerBox(modifier: Modifier, content: (Composer, Int) -> Unit) {
    Box(modifier) { content(currentComposer, 0) }
}
