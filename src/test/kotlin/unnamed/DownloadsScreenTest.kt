package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.RommActivity
import java.nio.file.Files
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenvevio.romm.data.AddonDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The DOWNLOADS screen as the notification opens it: the queue's rows with their states and reasons, each action on the queue, back to HOME. */
class DownloadsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    val app: Application = ApplicationProvider.getApplicationContext()
    val dao get() = AddonDatabase.getInstance(app).downloadDao()

    @Before
    fun setUp() {
        // As in QueueJobTest: WorkManager's start-up provider, and a queue that starts empty.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenvevio.romm.androidx-startup")
        io { AddonDatabase.getInstance(app).clearAllTables() }
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        InputState.inputModeFlow.value = InputMode.Touch
    }

    /** Room refuses the main thread, which the test runs on. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun row(id: Int, title: String, state: String, reason: String?, done: Long = 0L) =
        DownloadItem(id, "nes", title, "$title.nes", 1000L, done, state, reason, null, null, id.toLong(), 0L, null)

    /** Opens DOWNLOADS over [rows], once the first is on screen. */
    fun downloads(vararg rows: DownloadItem): RommActivity {
        LauncherStandIn.install(app, Files.createTempDirectory("launcher").toFile())
        io { rows.forEach(dao::insert) }
        val activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java).putExtra("screen", "downloads")).setup().get()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(rows[0].title).fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    /** Opens [row]'s action sheet and chooses [action] on it. */
    fun choose(row: String, action: String) {
        compose.onNodeWithText(row).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(action).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(action).onLast().performClick()
    }

    fun until(check: () -> Boolean) = compose.waitUntil(10_000) { io(check) }

    @Test
    fun listsTheQueueAndCancelsARow() {
        LauncherStandIn.install(app, Files.createTempDirectory("launcher").toFile())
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
        // Only the focused row, the first, shows its buttons.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("⋮", useUnmergedTree = true).fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("⋮", useUnmergedTree = true).assertIsDisplayed()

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

    /** Try now is offered on a row waiting for the worker's retry, and starts the work again at once. */
    @Test
    fun tryNowStartsTheWork() {
        downloads(row(1, "Alpha", "QUEUED", "SERVER_UNREACHABLE"))
        WorkManager.getInstance(app).cancelUniqueWork("romm-downloads").result.get()
        choose("Alpha", "Try now")
        until { WorkManager.getInstance(app).getWorkInfosForUniqueWork("romm-downloads").get().any { it.state == WorkInfo.State.ENQUEUED } }
    }

    /** Pause all pauses the queue; with every row to finish paused, the same choice reads Resume all and queues them again. */
    @Test
    fun pauseAllThenResumeAll() {
        downloads(row(1, "Alpha", "DOWNLOADING", null), row(2, "Bravo", "QUEUED", null))
        choose("Bravo", "Pause all")
        until { dao.getAllSync().all { it.state == "PAUSED" } }
        choose("Bravo", "Resume all")
        until { dao.getAllSync().all { it.state == "QUEUED" } }
    }

    /** Start runs the Pause all hint once per press; a tap on the footer row (now Resume all) queues them again. */
    @Test
    fun startAndTheFooterRowTogglePauseAll() {
        val activity = downloads(row(1, "Alpha", "DOWNLOADING", null), row(2, "Bravo", "QUEUED", null))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BUTTON_START))
        until { dao.getAllSync().all { it.state == "PAUSED" } }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Resume all").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2 in the queue").performClick()
        until { dao.getAllSync().all { it.state == "QUEUED" } }
    }

    /** Try again queues one failed row again, its reason cleared; the others stay. */
    @Test
    fun tryAgainQueuesOneRow() {
        downloads(row(1, "Alpha", "FAILED", "ERROR"), row(2, "Bravo", "FAILED", "NO_SPACE"))
        choose("Alpha", "Try again")
        until { dao.getById(1)!!.state == "QUEUED" }
        assertNull(io { dao.getById(1) }!!.reason)
        assertEquals("FAILED", io { dao.getById(2) }!!.state)
    }

    /** Clear finished takes the finished rows out of the queue and leaves the rest. */
    @Test
    fun clearFinishedRemovesTheDoneRows() {
        downloads(row(1, "Alpha", "DONE", null, 1000L), row(2, "Bravo", "FAILED", "ERROR"))
        choose("Alpha", "Clear finished")
        until { dao.getById(1) == null }
        assertEquals("FAILED", io { dao.getById(2) }!!.state)
    }
}
