@file:JvmName("LibraryComposables")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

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
