package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.foundation's ClickableElement under an invented name, made through the
 * public Modifier.clickable(enabled, onClickLabel, role = null, onClick).
 */
class ClickableElement(enabled: Boolean, onClickLabel: String?, onClick: ClickAction) :
    Modifier by Modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = { onClick.invoke() })
