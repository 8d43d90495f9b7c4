package unnamed

/*
 * The click and effect lambdas of the SMART screens (DownloadPickerScreensKt,
 * StorageSizeContent), each keyed by the kind its call site passes.
 */

/**
 * 11 the "Size" hint (the shoulder button: 4 GB up); the budget step's rows 12 See the list, 13 Your
 * favorites, 14 Adjust per platform; else Back (10 the back handler, 17 the list, 18 the platform settings).
 */
class hw(@JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte) : pi0 {
    override fun a(): Any? = when (kind.toInt()) {
        11 -> vm.adjustBudget(true, true)
        12 -> vm.setMode(HomeSection.LIST)
        13 -> vm.setMode(HomeSection.PICKS)
        14 -> vm.setMode(HomeSection.PLATFORMS)
        else -> vm.advanceMode()
    }
}

/** The budget screen's keys: L1/R1 the budget 4 GB down/up, Start (once the plan is ready) starts downloading. */
class tb2(@JvmField val vm: RomLibraryViewModel, @JvmField val start: pi0, @JvmField val ready: Boolean) : aj0 {
    override fun k(value: Any?): Any? {
        val e = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
        if (e.action != android.view.KeyEvent.ACTION_DOWN) return false
        when (e.keyCode) {
            android.view.KeyEvent.KEYCODE_BUTTON_L1, android.view.KeyEvent.KEYCODE_BUTTON_R1 ->
                vm.adjustBudget(e.keyCode == android.view.KeyEvent.KEYCODE_BUTTON_R1, true)
            android.view.KeyEvent.KEYCODE_BUTTON_START -> if (ready) start.a() else return false
            else -> return false
        }
        return true
    }
}

/** The budget card's keys: left/right the budget 1 GB down/up. */
class uw(@JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte) : aj0 {
    override fun k(value: Any?): Any? {
        val e = (value as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
        if (e.action != android.view.KeyEvent.ACTION_DOWN) return false
        when (e.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_DPAD_RIGHT ->
                vm.adjustBudget(e.keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT, false)
            else -> return false
        }
        return true
    }
}

/** 4 Back on the budget screen (exit at MODE), 5 start downloading, 7 remove/put back, 8 platform auto/off. */
class ow1(@JvmField val vm: RomLibraryViewModel, @JvmField val arg: Any?, @JvmField val kind: Byte) : pi0 {
    override fun a(): Any? {
        when (kind.toInt()) {
            4 -> if (!vm.advanceMode()) (arg as pi0).a()
            5 -> vm.startDownloads { (arg as aj0).k(Unit) }
            7 -> vm.toggleHidden((arg as PickItem).rom.id)
            else -> vm.toggleFlag(arg as String)
        }
        return Unit
    }
}

/** The size picker's ◀ (15) and ▶ (16): the budget one step down or up; 1 a hint's tap, handed on to its action. */
class ActionLambda @JvmOverloads constructor(@JvmField val vm: RomLibraryViewModel?, @JvmField val kind: Byte, @JvmField val action: Function0<*>? = null) : ClickAction {
    constructor(action: Function0<*>, kind: Byte) : this(null, kind, action)

    override fun invoke(): Any? = if (action != null) action.invoke() else vm!!.adjustBudget(kind.toInt() == 16, false)
}

/** ModeContent's first LaunchedEffect: CuratedPicksLoader kind 0 (restore the mode and picks, then load). */
class fc2(@JvmField val vm: RomLibraryViewModel, @JvmField val unused: Any?, @JvmField val kind: Byte) : ej0 {
    override fun g(first: Any?, second: Any?): Any? = CuratedPicksLoader(vm, null, kind).invoke(first, second)
}

/** A click that does nothing (the rating card and the pick button take their keys through their key handlers). */
class k12(@JvmField val kind: Byte) : pi0, ClickAction {
    override fun a(): Any? = Unit

    override fun invoke(): Any? = Unit
}

/** The picks screens' hints: 0 and 9 Back (one step towards MODE), 8 the next system. */
class BuilderClick(@JvmField val vm: RomLibraryViewModel, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(): Any? = if (kind.toInt() == 8) vm.cycleSystem(true) else vm.advanceMode()
}

/** Pick/Unpick of a suggestion. */
class PickToggle(@JvmField val vm: RomLibraryViewModel, @JvmField val suggestion: Suggestion, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(): Any? = vm.toggleChosen(suggestion.item.rom.id)
}
