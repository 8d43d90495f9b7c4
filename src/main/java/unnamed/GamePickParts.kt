package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import android.view.KeyEvent as AndroidKeyEvent

/*
 * The lambdas of GamePickScreens: the bodies of its composable lambdas, its effects, key handlers
 * and restart blocks, each built with the values its call site captures.
 */

/** The composer Java's lowered composables take, from inside Kotlin content. */
@Composable
private fun javaComposer(): Composer = LibraryValues.`in`(currentComposer) as Composer

/**
 * The body of one of GamePickScreens' composable lambdas, written as Kotlin content: invoked as
 * scoped content (scope, composer, flags) or as a surface's content (focused, composer, flags).
 */
abstract class PickContent : (Any?, Any?, Any?) -> Any? {
    @Composable
    abstract fun Body(focused: Boolean)

    private val body: @Composable (Boolean) -> Unit = { Body(it) }

    /** The lambda is the runtime's ComposableLambda (a capturing composable lambda outside composition is made one). */
    override fun invoke(scopeOrFocused: Any?, composer: Any?, changed: Any?): Any? =
        (body as ComposableLambda).invoke(scopeOrFocused == true, composer as androidx.compose.runtime.Composer, 0)
}

/** Focuses [focus] once its node is laid out (a focus request before that is dropped). */
private fun requestFocus(focus: hg0) {
    runCatching { focus.real.requestFocus() }
}

/** PickSelector's effect: the notice's button takes the focus. */
class SelectorEffect(@JvmField val focus: FocusHandle, @Suppress("UNUSED_PARAMETER") unused: Any?, @JvmField val kind: Byte) :
    EffectBlock, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = requestFocus(focus)
}

/**
 * The curated notice (shown when under a third of the games are rated): how many are, and a button
 * (Select) that marks the notice read and goes on to the picks.
 */
class SelectorContent(
    @JvmField val filter: FilterSpec, @JvmField val focus: FocusHandle, @JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte,
) : PickContent() {
    @Composable
    override fun Body(focused: Boolean) {
        statusCard(
            "Few of your games are rated",
            "${filter.ratedCount} of ${filter.size} games on your server have a rating, so the picks rest mostly " +
                "on how alike the games are.",
        )
        val theme = ThemeLocals.LocalTheme.current
        val scale = DimensionLocals.LocalDimensions.current.scale
        var active by remember { mutableStateOf(false) }
        Box(
            Modifier.padding((16 * scale).dp).focusRequester(focus.real).onFocusChanged { active = it.isFocused }
                .clickable { vm.noticeSeen() }.rowFrame(active).padding((16 * scale).dp, (12 * scale).dp)
        ) {
            uiText("Pick games", if (active) theme.highlightText else theme.textPrimary, 16f, weight = FontWeight.SemiBold)
        }
    }
}

/** Restarts PickGrid (kind 0) or PickSelector (kind 1). */
class PickScreenUpdate(
    @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel, @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        if (kind.toInt() == 0) {
            GamePickScreens.PickGrid(state, vm, composer as Composer, changed or 1)
        } else {
            GamePickScreens.PickSelector(state, vm, composer as Composer, changed or 1)
        }
        return Unit
    }
}

/** Restarts CandidateCarousel. */
class CarouselUpdate(
    @JvmField val filter: FilterSpec, @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.CandidateCarousel(filter, state, vm, composer as Composer, changed or 1)
        return Unit
    }
}

/** The carousel's effect: the row scrolls to the system shown (at once with reduced motion). */
class CarouselEffect(
    @JvmField val list: List<*>, @JvmField val filter: FilterSpec, @JvmField val listState: CompositionScope,
    @JvmField val reducedMotion: Boolean, @Suppress("UNUSED_PARAMETER") unused: Any?,
) : EffectBlock, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val index = list.indexOf(filter.system).coerceAtLeast(0)
        if (reducedMotion) listState.real.scrollToItem(index) else listState.real.animateScrollToItem(index)
    }
}

/** The carousel's items: all systems (null) and each system, as title tiles that show that system's suggestions. */
class CarouselRow(
    @JvmField val list: List<*>, @JvmField val filter: FilterSpec, @JvmField val state: HomeUiState,
    @JvmField val theme: ResolvedTheme, @JvmField val dimensions: Dimensions, @JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(list.size) { index ->
            val system = list[index] as String?
            val name = if (system == null) "All platforms" else state.platformName(system)
            val title = if (system == filter.system) "▸ $name" else name
            GamePickScreens.SectionTitle(title, BaseModifier.INSTANCE, ClickAction { vm.setQuery(system) }, javaComposer(), 0)
        }
        return Unit
    }
}

/** PickGrid's effect: once there are suggestions, the first card takes the focus. */
class GridEffect(@JvmField val hasSuggestions: Boolean, @JvmField val focus: FocusHandle, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    EffectBlock, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (hasSuggestions) requestFocus(focus)
    }
}

/** The picks grid's keys: the shoulder buttons change the system, Start (with three picks) goes on to the budget. */
class GridCell(@JvmField val vm: RomLibraryViewModel, @JvmField val ready: Boolean, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val e = (event as KeyEvent).nativeKeyEvent
        if (e.action != AndroidKeyEvent.ACTION_DOWN) return false
        when (e.keyCode) {
            AndroidKeyEvent.KEYCODE_BUTTON_R1, AndroidKeyEvent.KEYCODE_BUTTON_L1 -> vm.cycleSystem(e.keyCode == AndroidKeyEvent.KEYCODE_BUTTON_R1)
            AndroidKeyEvent.KEYCODE_BUTTON_START -> if (ready) vm.picksDone() else return false
            else -> return false
        }
        return true
    }
}

/**
 * The picks page: the systems carousel, the suggestions as cards (a card shows its pick status;
 * focusing one makes it the focused suggestion, clicking it picks or unpicks it) and the focused
 * suggestion's summary.
 */
@OptIn(ExperimentalLayoutApi::class)
class GridContent(
    @JvmField val hasSuggestions: Boolean, @JvmField val state: HomeUiState, @JvmField val suggestion: Suggestion?,
    @JvmField val vm: RomLibraryViewModel, @JvmField val spec: FilterSpec, @JvmField val dimensions: Dimensions,
    @JvmField val focus: FocusHandle, @JvmField val focused: MutableState,
) : PickContent() {
    @Composable
    override fun Body(focused: Boolean) {
        val unit = dimensions.unit
        GamePickScreens.CandidateCarousel(spec, state, vm, javaComposer(), 0)
        if (!hasSuggestions) {
            statusCard("No suggestions here", "Try another platform.")
        }
        FlowRow(
            Modifier.fillMaxWidth().padding((16 * unit).dp, (8 * unit).dp),
            Arrangement.spacedBy((10 * unit).dp), Arrangement.spacedBy((10 * unit).dp),
        ) {
            spec.suggestions.forEachIndexed { index, item ->
                val id = item.item.rom.id
                var card = Modifier.width((140 * unit).dp).height((96 * unit).dp)
                if (index == 0) card = card.focusRequester(focus.real)
                GamePickScreens.SuggestionCard(
                    item, state, spec.recordFor(id)?.origin, CardActions { this@GridContent.focused.value = id; Unit },
                    unnamed.Modifier.of(card), PickToggle(vm, item, 13), javaComposer(), 0,
                )
            }
        }
        GamePickScreens.PickSummary(suggestion, state, vm, javaComposer(), 0)
    }
}

/** Restarts PickSummary. */
class PickSummaryUpdate(
    @JvmField val suggestion: Suggestion?, @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.PickSummary(suggestion, state, vm, composer as Composer, changed or 1)
        return Unit
    }
}

/** PickChoiceDialog's effect: the chip of the mode in use takes the focus (curated's is [curated], best rated's [bestRated]). */
class ChoiceEffect(
    @JvmField val state: HomeUiState, @JvmField val curated: FocusHandle, @JvmField val bestRated: FocusHandle,
    @Suppress("UNUSED_PARAMETER") unused: Any?, @JvmField val kind: Byte,
) : EffectBlock, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        requestFocus(if (state.sortMode == SortMode.CURATED) curated else bestRated)
}

/** Restarts PickChoiceDialog. */
class PickChoiceDialogUpdate(
    @JvmField val state: HomeUiState, @JvmField val vm: RomLibraryViewModel, @JvmField val onDismiss: ClickAction, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.PickChoiceDialog(state, vm, onDismiss, composer as Composer, changed or 1)
        return Unit
    }
}

/** A title tile's text, on the highlight while focused. */
class SmallTitleContent(@JvmField val dimensions: Dimensions, @JvmField val title: String, @JvmField val theme: ResolvedTheme) : PickContent() {
    @Composable
    override fun Body(focused: Boolean) {
        Box(
            Modifier.background(packedColor(if (focused) theme.highlight else theme.surface))
                .padding((14 * dimensions.unit).dp, (10 * dimensions.unit).dp)
        ) {
            uiText(title, if (focused) theme.highlightText else theme.textPrimary, 15f)
        }
    }
}

/** Restarts SectionTitle. */
class SectionTitleUpdate(
    @JvmField val title: String, @JvmField val modifier: unnamed.Modifier, @JvmField val onClick: ClickAction,
    @JvmField val changed: Int, @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.SectionTitle(title, modifier, onClick, composer as Composer, changed or 1)
        return Unit
    }
}

/**
 * A suggestion card's face over its placeholder colour: the game's name and, for a pick, where it
 * came from; a focused card tells [onFocused]. The cover at [coverUrl] covers the placeholder once loaded.
 */
class SuggestionBody(
    @JvmField val shape: Shape, @JvmField val dimensions: Dimensions, @JvmField val page: PageItem, @JvmField val coverUrl: String?,
    @JvmField val onFocused: CardActions, @JvmField val suggestion: Suggestion, @JvmField val status: PickOrigin?,
    @JvmField val border: Long, @JvmField val theme: ResolvedTheme,
) : PickContent() {
    @Composable
    override fun Body(focused: Boolean) {
        LaunchedEffect(focused) { if (focused) onFocused.invoke() }
        val unit = dimensions.unit
        if (coverUrl != null) AsyncImage(coverUrl, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(
            Modifier.fillMaxSize().then(if (focused) Modifier.background(packedColor(theme.highlight)) else Modifier)
                .padding((10 * unit).dp),
            Arrangement.SpaceBetween,
        ) {
            uiText(page.displayName(), if (focused) theme.highlightText else theme.textPrimary, 14f, weight = FontWeight.SemiBold)
            val label = when (status) {
                null -> if (suggestion.isLocal) "On this device" else null
                PickOrigin.FAVORITE -> "★ Favorite"
                PickOrigin.PLAYED -> "Played"
                PickOrigin.CHOSEN -> "✓ Picked"
            }
            if (label != null) uiText(label, if (status == null) theme.textSecondary else border, 12f)
        }
    }
}

/** Restarts SuggestionCard. */
class SuggestionCardUpdate(
    @JvmField val suggestion: Suggestion, @JvmField val state: HomeUiState, @JvmField val status: PickOrigin?,
    @JvmField val onClick: CardActions, @JvmField val modifier: unnamed.Modifier, @JvmField val onDismiss: ClickAction, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.SuggestionCard(suggestion, state, status, onClick, modifier, onDismiss, composer as Composer, changed or 1)
        return Unit
    }
}

/** The lean button's keys: left leans to similar games, right to top-rated ones. */
class PickActionsBlock(@JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val e = (event as KeyEvent).nativeKeyEvent
        if (e.action != AndroidKeyEvent.ACTION_DOWN) return false
        when (e.keyCode) {
            AndroidKeyEvent.KEYCODE_DPAD_LEFT, AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> vm.adjustLean(e.keyCode == AndroidKeyEvent.KEYCODE_DPAD_RIGHT)
            else -> return false
        }
        return true
    }
}

/** The lean button's face: from "Similar games" (lean 0) to "Top rated" (4), the current step marked. */
class PickActionContent(
    @JvmField val theme: ResolvedTheme, @JvmField val dimensions: Dimensions, @JvmField val vm: RomLibraryViewModel, @JvmField val lean: Int,
) : PickContent() {
    @Composable
    override fun Body(focused: Boolean) {
        val text = if (focused) theme.highlightText else theme.textPrimary
        Row(
            Modifier.fillMaxSize().background(packedColor(if (focused) theme.highlight else theme.surface))
                .padding(horizontal = (16 * dimensions.unit).dp),
            Arrangement.SpaceBetween, Alignment.CenterVertically,
        ) {
            uiText("Similar games", text, 14f)
            uiText((0..4).joinToString(" ") { if (it == lean) "●" else "○" }.let { "◀ $it ▶" }, text, 14f)
            uiText("Top rated", text, 14f)
        }
    }
}

/** Restarts PickActionButton. */
class PickActionButtonUpdate(@JvmField val lean: Int, @JvmField val vm: RomLibraryViewModel, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GamePickScreens.PickActionButton(lean, vm, composer as Composer, changed or 1)
        return Unit
    }
}
