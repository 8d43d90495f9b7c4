@file:JvmName("RommScreens")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.zenvevio.romm.RommActivity

/**
 * The screens in the theme and scale of the launcher's preferences (the activity's stateHolder, once
 * read). Until then the default preset in dark mode; appearance "light" or "dark" fixes the mode,
 * anything else follows the system; oled picks the black scheme, which only dark mode has. Reduced
 * motion is in effect as the launcher sets it.
 */
@Composable
fun RommThemedScreen(activity: RommActivity) {
    val preferences = activity.stateHolder.value as LinkedPreferences?
    val dark = when (preferences?.appearance) { null, "dark" -> true; "light" -> false; else -> isSystemInDarkTheme() }
    AppTheme(ThemePalettes.resolveColors(preferences?.themeId, dark, preferences?.oled == true), Dimensions(preferences?.uiScale ?: 1f)) {
        CompositionLocalProvider(PreferencesLocal.LocalBooleanSetting provides (preferences?.reducedMotion == true)) { RommScreen(activity) }
    }
}

/**
 * The screen router: draws the top of SignInViewModel's screen stack, and while the stack is deeper
 * than HOME, back pops it (at HOME back is left to the activity, which finishes). The lowered
 * screens take the composer as xj0.
 */
@Composable
fun RommScreen(activity: ComponentActivity) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[SignInViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val screens = state.screens
    BackHandler(enabled = screens.size > 1) { viewModel.handleBack() }
    val composer = LibraryValues.`in`(currentComposer) as xj0
    when (screens.last()) {
        Screen.HOME -> HomeScreen(activity, state, viewModel, composer)
        Screen.SIGN_IN -> SignInScreen(viewModel)
        // Once the picks are queued the queue is shown; back from the mode step leaves SMART.
        Screen.SMART -> DownloadPickerScreensKt.ModeContent(
            remember(activity) { ViewModelProvider(activity)[RomLibraryViewModel::class.java] },
            aj0 { viewModel.setScreen(Screen.DOWNLOADS) }, pi0 { viewModel.handleBack() }, composer, 0,
        )
        Screen.DOWNLOADS -> DownloadsScreen(state, viewModel, composer, 0)
    }
}

/**
 * HOME: AddonScreenContent ($id 0) in the screen frame; its first row (Sign in, the active download
 * or the queue) takes the focus. Choose ROM folder opens the system's folder picker through the
 * activity's activityLauncher, whose LauncherCallback keeps the grant. The flag passed as true is the
 * active download card's showActions, so its pause and menu buttons show.
 */
@Composable
fun HomeScreen(activity: ComponentActivity, state: SignInUiState, viewModel: SignInViewModel, composer: xj0) {
    val licenses by viewModel.licenses.collectAsState()
    if (licenses != null) return LicensesPanel(licenses!!, viewModel, composer)
    val focus = remember { hg0() }
    val chooseFolder = remember(activity) { pi0 { (activity as? RommActivity)?.activityLauncher?.launch(null); Unit } }
    val account = remember(viewModel) { Account(viewModel) }
    val content = AddonScreenContent(state, focus, viewModel, chooseFolder, true, account)
    DownloadSettingsSection(listOf("RomM"), listOf(ButtonHint("Select", 0)), null, true, null, gv0.E(-1219550181, content, composer), composer, 0, 0)
    LaunchedEffect(state.clamshell, state.serverStatus != null) { runCatching { focus.real.requestFocus() } }
}

/** The open-source licences in the screen frame, a paragraph a focus stop so the pad scrolls them; back closes them. */
@Composable
fun LicensesPanel(text: String, viewModel: SignInViewModel, composer: xj0) {
    val first = remember { FocusRequester() }
    BackHandler { viewModel.licenses.value = null }
    val content: @Composable ColumnScope.() -> Unit = {
        text.split("\n\n").forEachIndexed { i, paragraph ->
            Box(Modifier.then(if (i == 0) Modifier.focusRequester(first) else Modifier).focusable().padding(16.dp, 6.dp)) { uiText(paragraph, ThemeLocals.LocalTheme.current.textPrimary, 14f) }
        }
    }
    DownloadSettingsSection(listOf("RomM", "Licenses"), listOf(ButtonHint(GamepadButton.Back, "Back", null, null, pi0 { viewModel.licenses.value = null; Unit })), null, true, null, gv0.E(-1219550182, content, composer), composer, 0, 0)
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}
