@file:JvmName("SelectableSurface")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent

/*
 * Adapter: a surface that grows when focused (like tv-material3's Surface with its scale) under an
 * invented holder, drawn with foundation; graphicsLayer is the surface's modifier hook, which the
 * callers hand their key handler (Modifier.onKeyEvent).
 */

/**
 * A clickable, focusable surface clipped to [shape] over [color] (none when null), scaled by
 * [scale] while focused; [content] (focused, composer, flags) is told whether it is focused.
 */
@Composable
fun surface(
    onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier, shape: Shape, scale: Float, color: ColorValue?,
    unused1: Boolean, unused2: Boolean, unused3: Any?, alignment: Any? = null, content: ip,
) {
    val interaction = remember { MutableInteractionSource() }
    val focused = interaction.collectIsFocusedAsState().value
    var box = modifier.graphicsLayer { scaleX = if (focused) scale else 1f; scaleY = scaleX }.clip(shape)
    if (color != null) box = box.background(Color(color.a.toULong()))
    Box(box.clickable(interaction, null) { onClick.invoke() }, (alignment as? Alignment) ?: Alignment.TopStart) {
        content.real.invoke(focused, LibraryValues.`in`(currentComposer) as Composer, 0)
    }
}

fun graphicsLayer(modifier: Modifier, onKey: (Any?) -> Any?): unnamed.Modifier =
    unnamed.Modifier.of(modifier.onKeyEvent { onKey.invoke(it) as Boolean })
