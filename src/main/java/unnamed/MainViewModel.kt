package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The activity's screen stack, HOME at the root, and its refresh requests: the screens reload what
 * they show from the launcher and the server each time refreshes changes (on resume and after a
 * folder grant).
 */
class MainViewModel(application: Application) : AppViewModel(application) {
    private val stack = MutableStateFlow(listOf(Screen.HOME))
    val screens: StateFlow<List<Screen>> = stack.asStateFlow()

    private val refreshCount = MutableStateFlow(0)
    val refreshes: StateFlow<Int> = refreshCount.asStateFlow()

    /** HOME resets the stack to [HOME]; any other screen moves to the top, e.g. [HOME, SMART] + HOME = [HOME]. */
    fun navigateTo(screen: Screen) {
        stack.update { screens ->
            if (screen == Screen.HOME) listOf(Screen.HOME) else screens.filter { it != screen } + screen
        }
    }

    /** Pops one screen. Returns false at the root, where back is left to the system. */
    fun handleBack(): Boolean {
        if (stack.value.size <= 1) return false
        stack.update { it.dropLast(1) }
        return true
    }

    fun refresh() {
        refreshCount.update { it + 1 }
    }
}
