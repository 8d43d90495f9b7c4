/*
 * Holds the restart and content lambdas that DownloadPickerScreensKt's composables hand to
 * Compose. Each restart class keeps the arguments its composable ran with, plus the caller's
 * changed flags. Its invoke casts the composer and calls that composable again with those same
 * arguments. Most classes also carry a kind byte that only e9 reads, to pick between two targets.
 * zb2 and lw keep their UI in a private composable lambda and reach it through f, which passes the
 * receiver, composer and changed flags on to that lambda.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

/*
 * The restart and content lambdas of DownloadPickerScreensKt's composables. A restart lambda calls
 * its composable again with the arguments it ran with and the caller's flags, bit 0 set so that the
 * body runs (as Compose's own restart lambdas do).
 */

/** Restarts CircularProgress. */
class s(@JvmField val progress: Float?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    /**
     * The flags argument is ignored; the stored changed value is passed with bit 0 forced on, so 6
     * becomes 7 and 7 stays 7.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.CircularProgress(progress, composer as xj0, changed or 1)
        return Unit
    }
}

/** The progress bar's value. */
class ye1(@JvmField val value: Float, @JvmField val kind: Byte) : pi0 {
    /**
     * Hands back the stored value boxed as Any; kind plays no part in the result.
     */
    override fun a(): Any = value
}

/** Restarts ItemDetails. */
class xb2(
    @JvmField val item: PickItem?, @JvmField val state: HomeUiState, @JvmField val ranks: Map<*, *>,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.ItemDetails(item, state, ranks, composer as xj0, changed or 1)
        return Unit
    }
}

/** Restarts ModeContent (kind 6) or RatingStar (the four-argument form). */
class e9 private constructor(
    @JvmField val kind: Byte, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Stores kind exactly as given, and invoke sends only kind 6 to ModeContent.
     */
    constructor(vm: RomLibraryViewModel, onStart: aj0, onExit: pi0, changed: Int, kind: Byte) : this(kind, vm, onStart, onExit, changed)

    /**
     * Fixes kind at 0, so invoke takes the RatingStar branch for everything built this way.
     */
    constructor(state: HomeUiState, vm: RomLibraryViewModel, modifier: lb1, changed: Int) : this(0, state, vm, modifier, changed)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The three stored arguments are cast to the chosen composable's parameter types, so the
        // constructor used must match the branch taken here.
        if (kind.toInt() == 6) {
            DownloadPickerScreensKt.ModeContent(first as RomLibraryViewModel, second as aj0, third as pi0, composer as xj0, changed or 1)
        } else {
            DownloadPickerScreensKt.RatingStar(first as HomeUiState, second as RomLibraryViewModel, third as lb1, composer as xj0, changed or 1)
        }
        return Unit
    }
}

/** Restarts PickerScaffold. */
class ep(
    @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel, @JvmField val start: pi0, @JvmField val back: pi0,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.PickerScaffold(state, vm, start, back, composer as xj0, changed or 1)
        return Unit
    }
}

/** Restarts PlatformSettings. */
class iw(@JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.PlatformSettings(state, vm, composer as xj0, changed or 1)
        return Unit
    }
}

/** Restarts SelectionList. */
class yb2(
    @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel, @JvmField val start: pi0,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.SelectionList(state, vm, start, composer as xj0, changed or 1)
        return Unit
    }
}

/** Restarts StorageBreakdownChart. */
class wb2(@JvmField val selection: RecommendationList, @JvmField val state: HomeUiState, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DownloadPickerScreensKt.StorageBreakdownChart(selection, state, composer as xj0, changed or 1)
        return Unit
    }
}

/**
 * SelectionList's content: the focused game's card, then one row a game (the first takes the
 * focus, a focused row becomes focusedId). On a focused picked or removed game the Options button
 * (X) takes it out or puts it back; Start starts downloading once something is picked.
 */
class zb2(
    @JvmField val focused: PickItem?, @JvmField val state: HomeUiState, @JvmField val ranks: Map<*, *>, @JvmField val items: List<*>,
    @JvmField val dimensions: Dimensions, @JvmField val vm: RomLibraryViewModel, @JvmField val start: pi0,
    @JvmField val theme: ResolvedTheme, @JvmField val focusRequester: hg0, @JvmField val focusedId: vd1,
) : fj0 {
    private val content: @Composable Any?.() -> Unit = {
        DownloadPickerScreensKt.ItemDetails(focused, state, ranks, LibraryValues.`in`(currentComposer) as xj0, 0)
        items.forEachIndexed { index, row ->
            val item = row as PickItem
            // Rows must come from the PickItem constructor that takes a PlanEntry; a row whose
            // entry is null throws at this point.
            val entry = item.entry!!
            // Keying by the ROM id ties each row's composition state to its game rather than to
            // its position in the list.
            key(item.rom.id) {
                // Only the first row carries the focus requester, so requesting focus lands on the
                // top game.
                val modifier = (if (index == 0) Modifier.focusRequester(focusRequester.real) else Modifier)
                    .onFocusChanged { if (it.hasFocus) focusedId.value = item.rom.id }
                    .onKeyEvent {
                        val e = it.nativeKeyEvent
                        // Anything that is not a key-down returns false at once, leaving key-up
                        // and other events to other handlers.
                        when {
                            e.action != KeyEvent.ACTION_DOWN -> false
                            // X only acts on rows that are picked or whose entry status is
                            // REMOVED; on any other row it falls through to false.
                            e.keyCode == KeyEvent.KEYCODE_BUTTON_X && (item.selected || entry.status == SkipReason.REMOVED) -> {
                                vm.toggleHidden(item.rom.id)
                                true
                            }
                            // If usage is null the comparison with false fails, so Start is
                            // consumed only when a non-empty picked collection exists.
                            e.keyCode == KeyEvent.KEYCODE_BUTTON_START && state.usage?.picked?.isEmpty() == false -> {
                                start.a()
                                true
                            }
                            else -> false
                        }
                    }
                // The subtitle joins the platform name and the formatted entry size with a middle
                // dot between them.
                val subtitle = state.platformName(item.systemId) + " · " + Scope.formatBytes(entry.sizeBytes())
                // A click does not toggle the game; it only records the row as focused, as gaining
                // focus does.
                actionRow(item.rom.title(), modifier, if (item.selected) "In" else "Out", subtitle) { focusedId.value = item.rom.id }
            }
        }
    }

    /**
     * Forwards the receiver, composer and changed flags to the stored lambda unchanged.
     */
    override fun f(first: Any?, second: Any?, third: Any?): Any? =
        (content as Any as ComposableLambda).invoke(first, second as Composer, third as Int)
}

/** StorageBreakdownChart's legend: each slice's colour, name and bytes. */
class lw(@JvmField val slices: List<*>, @JvmField val dimensions: Dimensions, @JvmField val theme: ResolvedTheme, @JvmField val kind: Byte) : fj0 {
    private val content: @Composable Any?.() -> Unit = {
        val scale = dimensions.scale
        slices.forEachIndexed { index, slice ->
            val pair = slice as im1
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The slice at position i takes palette entry i, so colours follow the slices'
                // order; the dot is 10 dp scaled.
                Box(Modifier.size((10 * scale).dp).background(packedColor((DownloadPickerScreensKt.palette[index] as xm).a), CircleShape))
                // The label reads pair.f, then pair.g cast to Long and formatted as bytes.
                uiText("${pair.f} " + Scope.formatBytes(pair.g as Long), theme.textSecondary, 13f, Modifier.padding(start = (4 * scale).dp))
            }
        }
    }

    override fun f(first: Any?, second: Any?, third: Any?): Any? =
        (content as Any as ComposableLambda).invoke(first, second as Composer, third as Int)
}
