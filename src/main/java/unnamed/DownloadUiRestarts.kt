package unnamed

/*
 * The restart lambdas of DownloadUiKt's composables: each calls its composable again with the
 * arguments it ran with and the caller's flags, bit 0 set so that the body runs (as Compose's own
 * restart lambdas do).
 */

/** Restarts ScreenScaffold. */
class ScreenScaffoldRestart(
    @JvmField val titles: List<*>, @JvmField val hints: List<*>, @JvmField val subtitle: String?,
    @JvmField val enabled: Boolean, @JvmField val footer: ej0?, @JvmField val content: ip,
    @JvmField val changed: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ScreenScaffold(titles, hints, subtitle, enabled, footer, content, composer as xj0, changed or 1, defaults)
        return Unit
    }
}

/** Restarts SectionLabel. */
class SectionLabelRestart(@JvmField val text: String, @JvmField val modifier: lb1?, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SectionLabel(text, modifier, composer as xj0, changed or 1)
        return Unit
    }
}

/** Restarts OptionRow. */
class OptionRowRestart(
    @JvmField val title: String, @JvmField val subtitle: String?, @JvmField val selected: Boolean,
    @JvmField val destructive: Boolean, @JvmField val modifier: lb1?, @JvmField val changed: Int, @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OptionRow(title, subtitle, selected, destructive, modifier, composer as xj0, changed or 1, defaults)
        return Unit
    }
}

/** Restarts StatusBadge. */
class StatusBadgeRestart(@JvmField val state: DownloadState, @JvmField val focused: Boolean, @JvmField val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        StatusBadge(state, focused, composer as xj0, changed or 1)
        return Unit
    }
}
