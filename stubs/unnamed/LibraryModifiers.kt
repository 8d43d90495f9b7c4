/*
 * Floats are taken as dp, and Long colors as Color's packed value through Color(ULong); only argb
 * reads its Long the way the library's Color(Long) does, as ARGB in the low 32 bits.
 */
@file:JvmName("LibraryModifiers")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.draw.clip

/**
 * Library modifiers and values under plain parameters (packed longs for Color, floats in dp for
 * Dp), so that Java adapters can reach the value-class API.
 */

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * This takes no modifier and no fraction: it always starts a new chain from Modifier and fills the
 * whole width, as the library's default fraction of 1 does.
 */
fun fillMaxWidth(): Modifier = Modifier.fillMaxWidth()

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun roundedCornerShape(size: Float): Shape = RoundedCornerShape(size.dp)

fun circleShape(): Shape = CircleShape

/** Arrangement.spacedBy(space): the default alignment of the spacing. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

fun colorWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun convertColor(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

/** Color(argb) as its packed value. */
fun argb(color: Long): Long = Color(color).value.toLong()

fun white(): Long = Color.White.value.toLong()

fun unspecified(): Long = Color.Unspecified.value.toLong()

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun rectangleShape(): Shape = RectangleShape

fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.then(Modifier.defaultMinSize(minWidth.dp, minHeight.dp))
