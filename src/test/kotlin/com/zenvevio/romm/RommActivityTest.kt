package com.zenvevio.romm

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherStandIn
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.util.ReflectionHelpers
import unnamed.AddonSettings
import unnamed.InputMode
import unnamed.InputSettings
import unnamed.InputState
import unnamed.LinkedPreferences
import unnamed.Screen

/** The start: RommActivity as the launcher opens it, its screen stack, folder grant, key rules and launcher preferences. */
@RunWith(RobolectricTestRunner::class)
class RommActivityTest {
    lateinit var app: Application
    lateinit var home: File

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        home = Files.createTempDirectory("launcher").toFile()
        // The input flows are process-wide; each test starts from a fresh process's values.
        InputState.inputEvents.value = InputSettings()
        InputState.inputModeDetected = false
        InputState.inputModeFlow.value = InputMode.Touch
        // Installed after the resets, so files a test later writes into home, such as
        // launcher.properties, are what the activity reads.
        LauncherStandIn.install(app, home)
    }

    @After
    fun tearDown() {
        // Runs whatever is still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setClass on the passed intent points it at RommActivity, so callers supply only data and
     * extras. setup() takes the activity through create, start and resume, and the idle then runs
     * the work it posted.
     */
    fun launch(intent: Intent = Intent()): ActivityController<RommActivity> = Robolectric.buildActivity(RommActivity::class.java, intent.setClass(app, RommActivity::class.java)).setup()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    fun screens(activity: RommActivity) = activity.viewModel.state.value.screens

    /**
     * Polls check for up to 10 seconds of wall time. Each round advances the main looper's clock
     * by 50 ms and sleeps 20 ms so other threads can post their results. A check still false at
     * the deadline fails the test, naming what.
     */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun opensOnHomeFollowsScreenExtraAndGoesBack() {
        val controller = launch()
        val activity = controller.get()
        assertEquals(listOf(Screen.HOME), screens(activity))
        // smart and then sign_in are pushed onto HOME; the home and settings extras leave the
        // stack unchanged, as the next assertion shows.
        controller.newIntent(Intent().putExtra("screen", "smart"))
        controller.newIntent(Intent().putExtra("screen", "sign_in"))
        controller.newIntent(Intent().putExtra("screen", "home"))
        controller.newIntent(Intent().putExtra("screen", "settings"))
        assertEquals(listOf(Screen.HOME, Screen.SMART, Screen.SIGN_IN), screens(activity))
        // A screen already in the stack moves to the top instead of being added twice: [HOME,
        // SMART, SIGN_IN] becomes [HOME, SIGN_IN, SMART].
        controller.newIntent(Intent().putExtra("screen", "smart"))
        assertEquals(listOf(Screen.HOME, Screen.SIGN_IN, Screen.SMART), screens(activity))
        shadowOf(Looper.getMainLooper()).idle()

        // Two backs pop SMART and SIGN_IN. With only HOME left the activity stays open, and the
        // third back finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Screen.HOME), screens(activity))
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dataUriWithPersistableGrantBecomesTheDownloadFolder() {
        val tree = Uri.parse("content://com.zenvevio.launcher.documents/tree/primary%3AROMs")
        val grant = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Read and write grants without the persistable flag store no ROM root.
        launch(Intent(null, tree).addFlags(grant))
        assertTrue(AddonSettings.get(app).romRoots.isEmpty())

        // With the persistable flag added, the tree becomes the only root and its permission is
        // persisted.
        launch(Intent(null, tree).addFlags(grant or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION))
        assertEquals(listOf(tree.toString()), AddonSettings.get(app).romRoots.toList())
        assertEquals(tree, app.contentResolver.persistedUriPermissions.single().uri)
    }

    @Test
    fun notificationPermissionIsAskedWhileMissing() {
        val asked = launch().get()
        // The request may come after launch returns, so the shadow is polled until it records one.
        waitFor("permission request") { shadowOf(asked).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(asked).lastRequestedPermission.requestedPermissions.toList())

        // Once the permission is granted, a new activity gets 500 ms of looper time and must
        // request nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertNull(shadowOf(granted).lastRequestedPermission)
    }

    /** A connected pad (Robolectric hands an event its device through the event's shadow). */
    fun pad(name: String, id: Int): InputDevice =
        ShadowInputDevice.makeInputDeviceNamed(name).also { ReflectionHelpers.setField(it, "mId", id) }

    /** A focused view that records the key events (down/up and code) the activity hands on to its views. */
    fun probe(activity: RommActivity): MutableList<String> {
        val seen = mutableListOf<String>()
        val view = View(activity)
        view.isFocusable = true
        // The listener returns true, consuming each event, and records entries such as "down 23"
        // so the tests can compare code sequences.
        view.setOnKeyListener { _, code, event -> seen += (if (event.action == KeyEvent.ACTION_DOWN) "down " else "up ") + code; true }
        activity.addContentView(view, ViewGroup.LayoutParams(10, 10))
        shadowOf(Looper.getMainLooper()).idle()
        view.requestFocus()
        return seen
    }

    fun press(activity: RommActivity, device: InputDevice, code: Int) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            // Down and up share one timestamp, the pad's id and a gamepad source; setDevice on the
            // shadow makes the event report the pad itself.
            val event = KeyEvent(now, now, action, code, 0, 0, device.id, 0, 0, InputDevice.SOURCE_GAMEPAD)
            shadowOf(event).setDevice(device)
            activity.dispatchKeyEvent(event)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stick(activity: RommActivity, device: InputDevice, x: Float) {
        val properties = MotionEvent.PointerProperties().apply { toolType = MotionEvent.TOOL_TYPE_UNKNOWN }
        // The push is written to AXIS_Z of a single pointer from a joystick source. Positive
        // values give DPAD_RIGHT (22) and negative ones DPAD_LEFT (21), as the hysteresis test
        // shows.
        val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_Z, x) }
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, arrayOf(properties), arrayOf(coords),
            0, 0, 1f, 1f, device.id, 0, InputDevice.SOURCE_JOYSTICK, 0)
        shadowOf(event).setDevice(device)
        activity.dispatchGenericMotionEvent(event)
    }

    @Test
    fun nintendoPadSwapsFaceButtonsAndStickSendsDpadWithHysteresis() {
        val activity = launch(Intent().putExtra("screen", "smart")).get()
        val seen = probe(activity)
        val xbox = pad("Xbox Wireless Controller", 5)
        // On an Xbox pad A confirms: the probe sees DPAD_CENTER (23), and the input mode changes
        // from the Touch set in setUp to Gamepad.
        press(activity, xbox, KeyEvent.KEYCODE_BUTTON_A)
        assertEquals(listOf("down 23", "up 23"), seen)
        assertEquals(InputMode.Gamepad, InputState.inputMode.value)

        // A Nintendo-layout pad from another vendor: A arrives as B, which goes back.
        val nintendo = pad("Pro Controller", 6)
        // On the Pro Controller, A acts as back and pops SMART, leaving only HOME.
        press(activity, nintendo, KeyEvent.KEYCODE_BUTTON_A)
        assertEquals(listOf(Screen.HOME), screens(activity))
        seen.clear()
        press(activity, nintendo, KeyEvent.KEYCODE_BUTTON_B)
        assertEquals(listOf("down 23", "up 23"), seen)

        // 0.6 to press, 0.35 to keep: one DPAD_RIGHT for the whole push.
        seen.clear()
        // 0.5 is under the 0.6 press threshold, and 0.7 presses DPAD_RIGHT. 0.9, 0.5 and 0.4 all
        // stay at or above the 0.35 release threshold, so no further event follows.
        for (x in listOf(0.5f, 0.7f, 0.9f, 0.5f, 0.4f)) stick(activity, nintendo, x)
        assertEquals(listOf("down 22"), seen)
        // 0.3 falls below 0.35 and releases RIGHT; -0.7 then presses LEFT (21).
        stick(activity, nintendo, 0.3f)
        stick(activity, nintendo, -0.7f)
        assertEquals(listOf("down 22", "up 22", "down 21"), seen)
    }

    @Test
    fun launcherPreferencesSwapConfirmAndBackAndSetTheTheme() {
        File(home, "launcher.properties").writeText("preferences.swap_confirm_back=1\npreferences.theme_id=ocean\npreferences.oled=1\n")
        val activity = launch(Intent().putExtra("screen", "downloads")).get()
        // The preferences may arrive after launch returns, so the test polls stateHolder until it
        // is set.
        waitFor("launcher preferences") { activity.stateHolder.value != null }
        val preferences = activity.stateHolder.value as LinkedPreferences
        assertEquals("ocean", preferences.themeId)
        assertTrue(preferences.oled && InputState.settings.value.swapConfirmBack)

        val seen = probe(activity)
        val xbox = pad("Xbox Wireless Controller", 7)
        // With the swap on, an Xbox B confirms (DPAD_CENTER) and A goes back. This is the reverse
        // of the Xbox behaviour in the pad test.
        press(activity, xbox, KeyEvent.KEYCODE_BUTTON_B)
        assertEquals(listOf("down 23", "up 23"), seen)
        press(activity, xbox, KeyEvent.KEYCODE_BUTTON_A)
        assertEquals(listOf(Screen.HOME), screens(activity))
    }
}
