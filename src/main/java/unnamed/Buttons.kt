@file:JvmName("Buttons")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A compact button with its text in the accent colour; value follows the text and subtitle goes
 * under it when given, as in an action row. Focused or pressed, it is framed like an active row.
 */
@Composable
fun textButton(text: String, modifier: Modifier? = null, value: String? = null, subtitle: String? = null, onClick: () -> Any?) {
    val theme = ThemeLocals.LocalTheme.current
    val scale = DimensionLocals.LocalDimensions.current.scale
    val interaction = remember { MutableInteractionSource() }
    val active = interaction.collectIsFocusedAsState().value || interaction.collectIsPressedAsState().value
    Column(
        (modifier ?: Modifier)
            .padding((4 * scale).dp)
            .rowFrame(active)
            .clickable(interaction, null) { onClick() }
            .padding(horizontal = (20 * scale).dp, vertical = (10 * scale).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        uiText(if (value != null) "$text  $value" else text, theme.accent, 16f, weight = FontWeight.SemiBold)
        if (subtitle != null) {
            uiText(subtitle, theme.textSecondary, 13f)
        }
    }
}
