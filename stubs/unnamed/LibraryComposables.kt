@file:JvmName("LibraryComposables")

package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.remember

/**
 * Library composables under plain parameters (packed longs and ints for Color, TextUnit and
 * TextOverflow), so that Java adapters can call them with a Composer.
 */

/**
 * Text drawn by BasicText. defaults is the library Text's mask: a set bit takes the library's
 * default for the argument (bit 2 color, 4 fontSize, 8 letterSpacing, 11 lineHeight, 12 overflow,
 * 13 softWrap, 14 maxLines, 15 minLines); a null modifier, weight, family or decoration is unset.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    val style = TextStyle(
        color = if (unset(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (unset(4)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = if (unset(8)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = if (unset(11)) TextUnit.Unspecified else TextUnit(lineHeight),
    )
    BasicText(
        text, modifier ?: Modifier, style, null,
        if (unset(12)) TextOverflow.Clip else TextOverflow(overflow),
        if (unset(13)) true else softWrap,
        if (unset(14)) Int.MAX_VALUE else maxLines,
        if (unset(15)) 1 else minLines,
    )
}

/**
 * A surface drawn with foundation: a Box filled with the colour in the shape and clipped to it,
 * passing its minimum size on to the content (the lowered content lambda, run with this
 * composer).
 */
@Composable
fun surface(modifier: Modifier?, shape: Shape, color: Long, content: kotlin.jvm.functions.Function2<Composer, Int, Any?>) {
    Box(
        (modifier ?: Modifier).background(Color(color.toULong()), shape).clip(shape),
        propagateMinConstraints = true,
    ) {
        content.invoke(currentComposer, 0)
    }
}

/**
 * A linear progress bar drawn with foundation (240 x 4 dp unless the modifier sets the size): the
 * track across the width and the indicator over it, from the start to progress (0..1) of the
 * width; with no progress, a third of the width sweeping from start to end every 1.5 s. The gap
 * between them is in dp; strokeCap is the StrokeCap's packed value.
 */
@Composable
fun linearProgress(
    progress: Function0<*>?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
) {
    val indicator = Color(color.toULong())
    val track = Color(trackColor.toULong())
    val cap = when (strokeCap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    val value = if (progress == null) null else ((progress.invoke() as Number).toFloat()).coerceIn(0f, 1f)
    val sweep = if (value == null) {
        rememberInfiniteTransition().animateFloat(
            0f, 1f, infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart),
        ).value
    } else {
        0f
    }
    val base = modifier ?: Modifier
    val semantics = if (value == null) base.progressSemantics() else base.progressSemantics(value)
    Canvas(semantics.size(240.dp, 4.dp)) {
        val y = size.height / 2
        val gap = gapSize.dp.toPx()
        fun line(from: Float, to: Float, lineColor: Color) {
            if (to > from) {
                drawLine(lineColor, Offset(from, y), Offset(to, y), size.height, cap)
            }
        }
        if (value != null) {
            val end = value * size.width
            line(0f, end, indicator)
            line(if (end > 0f) end + gap else 0f, size.width, track)
        } else {
            val start = (sweep * 4f / 3f - 1f / 3f) * size.width
            val end = start + size.width / 3f
            line(0f, start - gap, track)
            line(start.coerceAtLeast(0f), end.coerceAtMost(size.width), indicator)
            line(end + gap, size.width, track)
        }
    }
}

/** Runs content with one CompositionLocal value provided. */
@Composable
fun provide(value: ProvidedValue<*>, content: kotlin.jvm.functions.Function2<Composer, Int, Any?>) {
    CompositionLocalProvider(value) {
        content.invoke(currentComposer, 0)
    }
}

/** FlowRow with the two arrangements; content is the lowered scoped lambda (scope, composer, flags). */
@Composable
fun flowRow(horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    androidx.compose.foundation.layout.FlowRow(horizontalArrangement = horizontal, verticalArrangement = vertical) {
        content.invoke(this, currentComposer, 0)
    }
}

/** rememberScrollState with its initial value 0. */
@Composable
fun rememberScroll(): ScrollState = rememberScrollState()

/**
 * A card that takes focus and clicks, clipped to the shape; content (a lowered four-argument
 * lambda: scope, highlighted, composer, flags) is told whether the card is focused or pressed.
 */
@Composable
fun focusCard(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, shape: Shape, enabled: Boolean, content: kotlin.jvm.functions.Function4<Any?, Any?, Composer, Int, Any?>) {
    val interaction = remember { MutableInteractionSource() }
    val focused = interaction.collectIsFocusedAsState().value
    val pressed = interaction.collectIsPressedAsState().value
    Box((modifier ?: Modifier).clip(shape).clickable(interaction, null, enabled) { onClick.invoke() }) {
        content.invoke(this, focused || pressed, LibraryValues.`in`(currentComposer) as Composer, 0)
    }
}

/** The background in a colour animated to each new value (animateColorAsState, then background). */
@Composable
fun animatedBackground(modifier: Modifier, color: Long): Modifier =
    modifier.background(androidx.compose.animation.animateColorAsState(Color(color.toULong())).value)

/** LazyRow over [state] with the arrangement between items; [content] fills the row's LazyListScope. */
@Composable
fun lazyRow(modifier: Modifier, state: androidx.compose.foundation.lazy.LazyListState,
            arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, content: (Any?) -> Any?) {
    androidx.compose.foundation.lazy.LazyRow(modifier, state, horizontalArrangement = arrangement) { content(this) }
}
