/*
 * Drives RommActivity's HOME screen under Robolectric over a fresh temporary launcher folder. Each
 * test writes launcher.properties, and settings.properties where a sign-in is needed, installs
 * LauncherStandIn over that folder, builds the activity and then waits on Compose text. The
 * activity reads those files when it is built and again on viewModel.refresh(), so tests change a
 * file and then call refresh to move the screen from one state to the next. Navigation is checked
 * through the view model's screen stack.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.RommActivity
import com.zenvevio.romm.data.AddonDatabase
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
/** HOME as the app opens on it: the launcher's state, the sign-in, the download settings, the folder, the active download and the ways on. */
class HomeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    lateinit var app: Application
    lateinit var home: File
    lateinit var activity: RommActivity

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // A new folder for each test, so files written by one test never reach another.
        home = Files.createTempDirectory("launcher").toFile()
        // The database and the input flows are process-wide; each test starts from a fresh process's.
        runBlocking(Dispatchers.IO) { AddonDatabase.getInstance(app).clearAllTables() }
        InputState.inputEvents.value = InputSettings()
        InputState.inputModeDetected = false
        InputState.inputModeFlow.value = InputMode.Touch
        // The base file has one system, nes, with contract_version and min_other_version both set
        // to 1. refresh appends lines after it, and launcherStateAndSignIn relies on an appended
        // key taking over from the earlier line with the same key.
        File(home, "launcher.properties").writeText("systems=nes\nsystem.nes.folder=NES\nrom_roots=ROMs\ncontract_version=1\nmin_other_version=1\n")
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun launch() {
        activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java)).setup().get()
    }

    /**
     * Matches substrings in any node and fails by timing out after 10 s rather than through an
     * assertion.
     */
    fun shows(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    fun signIn() = File(home, "settings.properties").writeText("romm_url=http\\://127.0.0.1\\:9\nromm_token=t\nromm_user=alice\n")

    /**
     * Appends rather than rewrites, so each call stacks on the earlier edits before the view model
     * reads the files again.
     */
    fun refresh(edit: String) {
        File(home, "launcher.properties").appendText(edit + "\n")
        activity.viewModel.refresh()
    }

    /**
     * Sends a DOWN then UP pair with the gamepad source and device id 7. A shadow device with the
     * same id is attached to the event, so the app sees the key as coming from a pad. waitForIdle
     * lets Compose settle before the next press.
     */
    fun press(code: Int) {
        val pad = ShadowInputDevice.makeInputDeviceNamed("Xbox Wireless Controller").also { ReflectionHelpers.setField(it, "mId", 7) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(now, now, action, code, 0, 0, 7, 0, 0, InputDevice.SOURCE_GAMEPAD)
            shadowOf(event).setDevice(pad)
            activity.dispatchKeyEvent(event)
        }
        rule.waitForIdle()
    }

    @Test
    fun launcherStateAndSignIn() {
        launch()
        shows("Install Clamshell first")
        LauncherStandIn.install(app, home)
        // Traces the states. contract_version=0 after the base 1 asks for a launcher update. Then
        // 1 together with min_other_version=2 asks for an add-on update. Lowering it back to 1
        // leaves only the sign-in missing.
        refresh("contract_version=0")
        shows("Update Clamshell")
        refresh("contract_version=1\nmin_other_version=2")
        shows("Update this add-on")
        refresh("min_other_version=1")
        shows("Sign in to RomM")
        signIn()
        activity.viewModel.refresh()
        shows("Signed in as alice")
        rule.onNodeWithText("http://127.0.0.1:9", substring = true).assertExists()
        rule.onNodeWithText("Sign out").performScrollTo().performClick()
        shows("Sign in to RomM")
    }

    @Test
    fun padFlipsTheDownloadSwitches() {
        LauncherStandIn.install(app, home)
        // Wi-Fi only queues the worker again under the new network rule.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
        launch()
        shows("Sign in to RomM")
        rule.onNode(isFocused()).assertTextContains("Sign in")
        // The first pad key after touch only wakes the pad; then down past the folder and the queue rows.
        repeat(4) { press(KeyEvent.KEYCODE_DPAD_DOWN) }
        rule.onNode(isFocused()).assertTextContains("Download on Wi-Fi only")
        press(KeyEvent.KEYCODE_BUTTON_A)
        // Waits on the view model's flow first. The prefs asserted at the end confirm both values
        // were also stored under wifi_only and pause_while_playing.
        rule.waitUntil(5_000) { activity.viewModel.container.settings.downloadOnWifiOnly.value }
        press(KeyEvent.KEYCODE_DPAD_DOWN)
        rule.onNode(isFocused()).assertTextContains("Pause while playing")
        press(KeyEvent.KEYCODE_BUTTON_A)
        rule.waitUntil(5_000) { !activity.viewModel.container.settings.pauseWhilePlaying.value }
        val prefs = activity.viewModel.container.prefs
        assertTrue(prefs.getBoolean("wifi_only", false))
        assertFalse(prefs.getBoolean("pause_while_playing", true))
    }

    @Test
    fun chosenFolderIsKept() {
        LauncherStandIn.install(app, home)
        launch()
        shows("Select your ROM folder")
        rule.onNodeWithText("Choose ROM folder").performScrollTo().performClick()
        // Robolectric records the folder picker request instead of opening anything, so the test
        // can answer it.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, asked.intent.action)
        val tree = Uri.parse("content://com.zenvevio.launcher.documents/tree/primary%3AROMs")
        // Sends back RESULT_OK with a tree URI and the persistable flag, which lets the app take a
        // persisted permission on that tree.
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                Intent().setData(tree).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or 3))
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Select your ROM folder").fetchSemanticsNodes().isEmpty() }
        // There must be exactly one persisted permission, and the same URI must be stored as the
        // only ROM root.
        assertEquals(tree, app.contentResolver.persistedUriPermissions.single().uri)
        assertEquals(setOf(tree.toString()), AddonSettings.get(app).romRoots)
    }

    @Test
    fun activeDownloadAndTheWaysOn() {
        LauncherStandIn.install(app, home)
        val dao = AddonDatabase.getInstance(app).downloadDao()
        // A DOWNLOADING row with 250 of its 1000 bytes is what gives HOME its active-download
        // card.
        runBlocking(Dispatchers.IO) { dao.insert(DownloadItem(1, "nes", "Alpha", "Alpha.nes", 1000L, 250L, "DOWNLOADING", null, null, null, 1L, 0L, null)) }
        launch()
        shows("Downloading Alpha")
        rule.onNodeWithText("1 in queue").assertExists()
        rule.onNodeWithText("❚❚", useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Alpha").performScrollTo().performClick()
        assertEquals(listOf(Screen.HOME, Screen.DOWNLOADS), activity.viewModel.state.value.screens)
        activity.viewModel.setScreen(Screen.HOME)
        rule.onNodeWithText("Sign in").performScrollTo().performClick()
        assertEquals(Screen.SIGN_IN, activity.viewModel.state.value.screens.last())
        signIn()
        // With a sign-in and a granted ROM folder both in place, the refresh brings up the Smart
        // download entry.
        StorageAccess.handleFolderGrant(activity, Uri.parse("content://com.zenvevio.launcher.documents/tree/primary%3AROMs"))
        activity.viewModel.setScreen(Screen.HOME)
        activity.viewModel.refresh()
        shows("Smart download")
        rule.onNodeWithText("Smart download").performScrollTo().performClick()
        assertEquals(Screen.SMART, activity.viewModel.state.value.screens.last())
    }

    @Test
    fun licensesShowAndBackClosesThem() {
        LauncherStandIn.install(app, home)
        launch()
        shows("Open-source licenses")
        rule.onNodeWithText("Open-source licenses").performScrollTo().performClick()
        shows("Apache License Version 2.0, January 2004")
        activity.onBackPressedDispatcher.onBackPressed()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Apache License", substring = true).fetchSemanticsNodes().isEmpty() }
        // Back only closed the licenses view; the activity itself is not finishing.
        assertFalse(activity.isFinishing)
    }
}
