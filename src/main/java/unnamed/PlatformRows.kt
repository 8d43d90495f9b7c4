package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * The rows of the per-platform settings (ShareSection): what focus, the pad and a click do on one
 * platform, and what the row shows.
 */

/** Focus on a row makes its platform the focused one (the Confirm hint acts on it). */
class ItemClockLambda(@JvmField val item: SystemSummary, @JvmField val focused: vd1, @JvmField val kind: Byte) : Transform {
    override fun apply(value: Any?): Any {
        if ((value as FocusState).isFocused) focused.value = item.id
        return Unit
    }
}

/** Left and right on a row take its cap a step down or up (RomLibraryViewModel.adjustLimit). */
class ModelItemLambda(@JvmField val viewModel: RomLibraryViewModel, @JvmField val item: SystemSummary, @JvmField val kind: Byte) : Transform {
    override fun apply(value: Any?): Any {
        val e = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
        if (e.action != android.view.KeyEvent.ACTION_DOWN) return false
        when (e.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_DPAD_RIGHT ->
                viewModel.adjustLimit(item.id, e.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT)
            else -> return false
        }
        return true
    }
}

/** A click turns the platform off, or back to Auto (RomLibraryViewModel.toggleFlag). */
class ModelItemAction(@JvmField val viewModel: RomLibraryViewModel, @JvmField val item: SystemSummary, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(): Any {
        viewModel.toggleFlag(item.id)
        return Unit
    }
}

/** The row: the platform's name, in the accent while focused, and its setting at the end (dimmed when Off). */
class PlatformRowContent(
    @JvmField val theme: ResolvedTheme,
    @JvmField val dimensions: Dimensions,
    @JvmField val hint: String,
    @JvmField val mode: PickStatus,
    @JvmField val item: SystemSummary,
    @JvmField val state: HomeUiState,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, highlighted: Any?, composer: Any?, changed: Any?): Any? {
        val scale = dimensions.scale
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = (16 * scale).dp), verticalAlignment = Alignment.CenterVertically) {
                uiText(state.platformName(item.id), if (highlighted == true) theme.accent else theme.textPrimary, 16f, Modifier.weight(1f), FontWeight.Medium)
                uiText(hint, if (mode == PickStatus.DEFAULT) theme.mutedText else theme.textSecondary, 14f)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (body as kotlin.jvm.functions.Function2<Any?, Int, Any?>).invoke(composer, changed as Int)
    }
}
