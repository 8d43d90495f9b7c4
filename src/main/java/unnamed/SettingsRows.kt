@file:JvmName("SettingsRows")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The settings rows of Controls under the names the sign-in screens use. */

@Composable
fun ActionRow(title: String, modifier: Modifier? = null, value: String? = null, subtitle: String? = null, onClick: () -> Any?) {
    actionRow(title, modifier, value, subtitle, onClick)
}

@Composable
fun SectionHeader(title: String) {
    sectionHeader(title)
}
