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

/** A pad button as a hint draws it: the [Binding] an action sits on, named for the pad in hand by [InputLabels]. */
data class ButtonGlyph(@JvmField val binding: Binding) {
    fun label(type: ControllerType?): String = InputLabels.labelFor(binding, type)
}

/** The button each hint names, as [InputState.bindingFor] places the actions. */
class GlyphRegistry {
    fun glyphFor(button: GamepadButton): ButtonGlyph = ButtonGlyph(InputState.bindingFor(button))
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
