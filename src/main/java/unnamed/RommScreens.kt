@file:JvmName("RommScreens")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider

/**
 * The screen router: draws the top of SignInViewModel's screen stack, and while the stack is deeper
 * than HOME, back pops it (at HOME back is left to the activity, which finishes).
 */
@Composable
fun RommScreen(activity: ComponentActivity) {
    val viewModel = remember(activity) { ViewModelProvider(activity)[SignInViewModel::class.java] }
    val screens = viewModel.state.collectAsState().value.screens
    BackHandler(enabled = screens.size > 1) { viewModel.handleBack() }
    // The screens' own files (AddonScreenContent, PairingScreenContent, DownloadPickerScreensKt,
    // DownloadUiKt) do not compile yet; until they do, each branch shows its screen's name.
    when (screens.last()) {
        Screen.HOME -> BasicText("Home")
        Screen.SIGN_IN -> BasicText("Sign in")
        Screen.SMART -> BasicText("Smart download")
        Screen.DOWNLOADS -> BasicText("Downloads")
    }
}
