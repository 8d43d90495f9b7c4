package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.view.KeyEvent

/** The downloads screen's view model and state are the sign-in view model's, which holds the queue. */
typealias DownloadsViewModel = SignInViewModel

typealias DownloadsUiState = SignInUiState

/** One choice of the downloads screen's action sheet: its label, an optional line under it, and what it does. */
class SheetAction(@JvmField val label: String, @JvmField val description: String?, @JvmField val onClick: pi0)

/** What one screen's rows share; ScreenScaffold provides one where none is provided yet. */
class ScreenHost

val LocalScreenHost: ProvidableCompositionLocal<ScreenHost?> = staticCompositionLocalOf { null }

/** provides under the shrunk build's name. */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** The colour of the Done badge. */
val successColor: Long = Color(0xFF3FB950).value.toLong()

/** The downloads screen's view-model actions: 0 back, 2 try now. */
class DownloadsAction(@JvmField val viewModel: DownloadsViewModel, @JvmField val kind: Byte) : pi0 {
    override fun a(): Any {
        if (kind.toInt() == 0) viewModel.handleBack() else viewModel.retryNow()
        return Unit
    }
}

/** The action sheet's actions on one row: 0 try again, 1 cancel download. */
class DownloadItemAction(
    @JvmField val viewModel: DownloadsViewModel,
    @JvmField val item: DownloadRecord,
    @JvmField val kind: Byte,
) : pi0 {
    override fun a(): Any {
        if (kind.toInt() == 0) viewModel.retry(item) else viewModel.cancel(item)
        return Unit
    }
}

/**
 * The frame of a screen: the title path (the last part brightest), the subtitle, the content in a
 * column that scrolls, the footer and the button hints.
 */
fun ScreenScaffoldContent(
    colors: AppColors, scale: UiScale, enabled: Boolean, scrollState: ScrollState, subtitle: String?,
    titles: List<*>, hints: List<*>, footer: ej0?, content: ip,
): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().background(Color((colors.background).toULong()))) {
        Row(Modifier.padding((16 * scale.scale).dp, (12 * scale.scale).dp), Arrangement.spacedBy((8 * scale.scale).dp)) {
            titles.forEachIndexed { index, title ->
                val last = index == titles.size - 1
                text(
                    title.toString(), null, if (last) colors.onSurface else colors.mutedText, scale.sp(if (last) 24f else 20f),
                    null, null, 0L, null, 0L, 0, true, 1, 1, 0x1900,
                )
            }
        }
        if (subtitle != null) {
            SectionLabel(subtitle, null, LibraryValues.`in`(currentComposer) as xj0, 0)
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(scrollState, enabled)) {
            content.invoke(this, currentComposer, 0)
        }
        footer?.invoke(currentComposer, 0)
        ComposeItems.ItemList(hints, null, false, LibraryValues.`in`(currentComposer) as Composer, 0, 2)
    }
}

/**
 * The queue's rows, the first one taking the screen's focus; a plain line when the queue is empty.
 * Start on a row runs the hint that names it (Pause all / Resume all), once per press.
 */
fun DownloadsList(
    items: List<*>, darkTheme: Boolean, focusRequester: hg0, hasActive: Boolean,
    viewModel: DownloadsViewModel, selected: vd1, hints: List<*>,
): @Composable ColumnScope.() -> Unit = {
    if (items.isEmpty()) {
        Box(Modifier.focusRequester(focusRequester.real).focusable()) {
            SectionLabel(if (hasActive) "Downloading" else "Nothing in the queue", null, LibraryValues.`in`(currentComposer) as xj0, 0)
        }
    }
    val start = hints.firstOrNull { (it as ButtonHint).button == HintIcon.Menu } as ButtonHint?
    items.forEachIndexed { index, row ->
        val item = row as DownloadRecord
        var focused by remember { mutableStateOf(false) }
        val modifier = (if (index == 0) Modifier.focusRequester(focusRequester.real) else Modifier)
            .onFocusChanged { focused = it.hasFocus }
            .onKeyEvent {
                val e = it.nativeKeyEvent
                if (e.keyCode != KeyEvent.KEYCODE_BUTTON_START || start == null) return@onKeyEvent false
                if (e.action == KeyEvent.ACTION_DOWN && e.repeatCount == 0) start.onClick.invoke()
                true
            }
        val open = pi0 { selected.value = item; Unit }
        DownloadRow(item, focused, lb1.of(modifier), open, open, LibraryValues.`in`(currentComposer) as xj0, 0)
    }
}

/** The line under the list: how many are active, and Pause all / Resume all as a row. */
fun DownloadsFooter(hasActive: Boolean, viewModel: DownloadsViewModel, state: DownloadsUiState): @Composable () -> Unit = {
    if (hasActive) {
        Box(Modifier.clickable { viewModel.togglePauseAll() }) {
            val composer = LibraryValues.`in`(currentComposer) as xj0
            OptionRow(if (state.allPaused) "Resume all" else "Pause all", "${state.activeItems.size} in the queue", false, false, null, composer, 0, 8)
        }
    }
}

/** The options of one row, as a column of rows over the screen; Back closes it. */
fun ActionSheet(title: String, actions: List<SheetAction>, onDismiss: pi0, subtitle: String, composer: xj0, changed: Int) {
    val body: @Composable () -> Unit = {
        val colors = LocalAppColors.current
        val scale = LocalUiScale.current
        s22.b(true, onDismiss, currentComposer, 0, 0)
        Box(Modifier.fillMaxSize().background(Color((xm.b(colors.background, 0.85f)).toULong())), Alignment.BottomCenter) {
            Column(Modifier.fillMaxWidth().background(Color((colors.surface).toULong())).padding((8 * scale.scale).dp)) {
                val inner = LibraryValues.`in`(currentComposer) as xj0
                OptionRow(title, subtitle, true, false, null, inner, 0, 0xc)
                val first = remember { hg0() }
                actions.forEachIndexed { index, action ->
                    var focused by remember { mutableStateOf(false) }
                    val modifier = (if (index == 0) Modifier.focusRequester(first.real) else Modifier)
                        .onFocusChanged { focused = it.hasFocus }
                    Box(modifier.clickable { action.onClick.a() }) {
                        OptionRow(action.label, action.description, focused, false, null, inner, 0, 0)
                    }
                }
                s22.f(au(first, null, 3.toByte()), currentComposer, actions.size)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as kotlin.jvm.functions.Function2<Any?, Int, Any?>).invoke(composer, changed)
}
