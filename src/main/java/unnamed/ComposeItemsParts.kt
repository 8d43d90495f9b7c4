package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.dp

/**
 * The hint-bar lock ComposeItems.DefaultTextStyle provides: while a RegionTag holds it (owners
 * above zero), the bars that don't load their own hints hide. The count is snapshot state, so
 * those bars redraw when it moves.
 */
class HintLock {
    @JvmField val owners = Owners()

    class Owners {
        var count by mutableIntStateOf(0)
    }
}

/** The default of ComposeItems.DefaultTextStyle (19): no lock. */
class LocalDefault(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = null
}

/** RegionTag's effect (24): holds the lock while the tag is in the composition. */
class RegionEffect(@JvmField val region: HintLock, @JvmField val kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        region.owners.count++
        return scope.onDispose { region.owners.count-- }
    }
}

/** ItemList's effect (8): once the new hints are composed, they become the list the bar shows. */
class SyncRowsEffect(
    @JvmField val rows: List<*>, @JvmField val lastItems: ke2, @JvmField val currentItems: MutableStateHolder,
    @JvmField val unused: Any?, @JvmField val kind: Byte,
) : ej0 {
    override fun g(first: Any?, second: Any?): Any? {
        (lastItems as vd1).value = currentItems.value
        return Unit
    }
}

/** The hint bar's row: the hints side by side [spacing] dp apart, centred in the bar's height. */
class SpacedRowPolicy(@JvmField val spacing: Float) : ja1(MeasurePolicy { measurables, constraints ->
    val gap = spacing.dp.roundToPx()
    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
    val width = placeables.sumOf { it.width } + gap * (placeables.size - 1).coerceAtLeast(0)
    val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceAtLeast(constraints.minHeight)
    layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height) {
        var x = 0
        placeables.forEach { it.place(x, (height - it.height) / 2); x += it.width + gap }
    }
})

/** A hint's focus properties (22): a hint is tapped, never focused, so the pad's focus stays on the screen. */
class ConfigLambda(@JvmField val kind: Byte) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = false
    }
}

/** A hint's semantics (13): its label and its tap. */
class SemanticsLambda(@JvmField val description: String, @JvmField val onClick: kotlin.jvm.functions.Function0<*>, @JvmField val kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        receiver.onClick { onClick.invoke(); true }
    }
}

/*
 * The restart lambdas of ComposeItems' composables: each calls its composable again with the
 * arguments it ran with and the caller's flags, bit 0 set so that the body runs.
 */

/** Restarts RegionTag. */
class RegionTagRestart(@JvmField val region: HintLock?, @JvmField val changed: Int, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeItems.RegionTag(region, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts ItemRow. */
class ItemRowRestart(
    @JvmField val item: ButtonHint, @JvmField val highlighted: Boolean, @JvmField val compact: Boolean,
    @JvmField val source: ControllerType, @JvmField val alpha: Float, @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeItems.ItemRow(item, highlighted, compact, source, alpha, composer as Composer, changed or 1)
        return Unit
    }
}

/** Restarts ItemList. */
class ItemListRestart(
    @JvmField val items: List<*>, @JvmField val modifier: Modifier?, @JvmField val load: Boolean,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeItems.ItemList(items, modifier, load, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
