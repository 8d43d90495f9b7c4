@file:JvmName("SettingsLayouts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A card that tells the user where things stand: a title and, when given, a line of text under it. highlighted
 * frames it in the accent (a step to take next); isError frames it in the error colour over a
 * light tint of it (something blocks the add-on).
 */
@Composable
fun statusCard(title: String, body: String?, highlighted: Boolean = false, isError: Boolean = false, modifier: Modifier? = null) {
    val theme = ThemeLocals.LocalTheme.current
    val scale = DimensionLocals.LocalDimensions.current.scale
    val shape = RoundedCornerShape((12 * scale).dp)
    val frame = if (isError) theme.error else if (highlighted) theme.accent else theme.outline
    var card = (modifier ?: Modifier).fillMaxWidth()
        .padding(horizontal = (16 * scale).dp, vertical = (6 * scale).dp)
        .clip(shape)
        .background(packedColor(theme.surface))
    if (isError) {
        card = card.background(packedColor(ColorMath.withAlpha(theme.error, 0.14f)))
    }
    Column(
        card.border(if (isError || highlighted) (2 * scale).dp else 1.dp, packedColor(frame), shape)
            .padding(horizontal = (16 * scale).dp, vertical = (12 * scale).dp)
    ) {
        uiText(title, theme.textPrimary, 17f, weight = FontWeight.SemiBold)
        if (body != null) {
            uiText(body, theme.textSecondary, 14f, Modifier.padding(top = (4 * scale).dp))
        }
    }
}

/** The screen frame under the name the picking screens call here (DownloadUiKt.ScreenScaffold). */
@JvmName("DownloadSettingsSection")
fun settingsSection(
    titles: List<*>, hints: List<*>, subtitle: String?, enabled: Boolean, footer: ej0?, content: ip,
    composer: xj0, changed: Int, defaults: Int,
) = ScreenScaffold(titles, hints, subtitle, enabled, footer, content, composer, changed, defaults)
