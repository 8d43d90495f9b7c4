package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.RommActivity
import java.nio.file.Files
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenvevio.romm.data.AddonDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The DOWNLOADS screen as the notification opens it: the queue's rows with their states and reasons, an action that changes the queue, back to HOME. */
class DownloadsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        InputState.inputModeFlow.value = InputMode.Touch
    }

    /** Room refuses the main thread, which the test runs on. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun row(id: Int, title: String, state: String, reason: String?, done: Long = 0L) =
        DownloadItem(id, "nes", title, "$title.nes", 1000L, done, state, reason, null, null, id.toLong(), 0L, null)

    @Test
    fun listsTheQueueAndCancelsARow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LauncherStandIn.install(app, Files.createTempDirectory("launcher").toFile())
        val dao = AddonDatabase.getInstance(app).downloadDao()
        io {
            dao.insert(row(1, "Alpha", "DOWNLOADING", null, 250L))
            dao.insert(row(2, "Bravo", "FAILED", "NO_SPACE"))
            dao.insert(row(3, "Charlie", "DONE", null, 1000L))
        }
        val activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java).putExtra("screen", "downloads"))
            .setup().get()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Bravo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Downloads").assertExists()
        compose.onNodeWithText("Not enough free space").assertExists()
        compose.onNodeWithText("On Clamshell's Home").assertExists()
        compose.onNodeWithText("Problem").assertExists()

        // The hint bar: in touch mode the hints that can be tapped; with a pad also Options, and each button's glyph.
        compose.onNodeWithText("Back").assertExists()
        InputState.inputModeFlow.value = InputMode.Gamepad
        compose.onNodeWithText("Options").assertExists()
        compose.onNodeWithText("B").assertExists()
        InputState.inputModeFlow.value = InputMode.Touch

        compose.onNodeWithText("Bravo").performClick()
        compose.onNodeWithText("Cancel download").performClick()
        compose.waitUntil(10_000) { io { dao.getById(2) } == null }
        assertNull(io { dao.getById(2) })
        assertEquals("DONE", io { dao.getById(3) }!!.state)

        compose.waitForIdle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Screen.HOME), activity.viewModel.state.value.screens)
    }
}
