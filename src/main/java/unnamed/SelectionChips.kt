@file:JvmName("SelectionChips")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One choice of a row of choices (the smart-download mode), drawn as a text button. */
@Composable
fun ChoiceChip(label: String, modifier: Modifier, onClick: () -> Any?) {
    textButton(label, modifier, onClick = onClick)
}
