package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A pad button as a hint draws it: a face button by where it sits, Start, or the right shoulder.
 * The text on it depends on the pad: the south button is A on Xbox, ✕ on PlayStation and B on
 * Nintendo, whose pads swap A/B and X/Y; a pad of unknown layout (Positional) goes by Android's
 * names, which are Xbox's.
 */
enum class ButtonGlyph(private val xbox: String, private val playStation: String, private val nintendo: String) {
    South("A", "✕", "B"), East("B", "○", "A"), West("X", "□", "Y"), North("Y", "△", "X"),
    Start("≡", "≡", "+"), Shoulder("RB", "R1", "R");

    fun label(type: ControllerType?): String =
        when (type) { ControllerType.PlayStation -> playStation; ControllerType.Nintendo -> nintendo; else -> xbox }
}

/**
 * The button each hint names: Confirm is the south face button and Back the east one (the other way
 * round with the launcher's swapConfirmBack, as the activity remaps them), Options the north one,
 * Menu Start and NextSystem the right shoulder.
 */
class GlyphRegistry {
    fun glyphFor(button: GamepadButton): ButtonGlyph {
        val swap = InputState.settings.value.swapConfirmBack
        return when (button) {
            GamepadButton.Confirm -> if (swap) ButtonGlyph.East else ButtonGlyph.South
            GamepadButton.Back -> if (swap) ButtonGlyph.South else ButtonGlyph.East
            GamepadButton.Options -> ButtonGlyph.North
            GamepadButton.Menu -> ButtonGlyph.Start
            GamepadButton.NextSystem -> ButtonGlyph.Shoulder
        }
    }
}

/** The hint bar's glyph lookup. */
object ButtonGlyphs {
    @JvmField val REGISTRY = GlyphRegistry()

    @JvmStatic fun glyphFor(button: GamepadButton): ButtonGlyph = REGISTRY.glyphFor(button)
}

/** Draws a glyph: its text for the pad type in a round badge [size] dp across. */
object GlyphIcon {
    @JvmStatic
    @Composable
    fun draw(glyph: ButtonGlyph, type: ControllerType?, size: Float, fill: Long, text: Long, modifier: Modifier?) {
        Box((modifier ?: Modifier).size(size.dp).clip(CircleShape).background(Color(fill.toULong())), Alignment.Center) {
            BasicText(glyph.label(type), style = TextStyle(Color(text.toULong()), (size * 0.45f).sp, FontWeight.Bold))
        }
    }
}
