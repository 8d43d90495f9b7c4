/*
 * Tests the download queue as the launcher sees it, under Robolectric: rows go in and out through
 * the queue content provider, and the notification and play-state receivers are fired as
 * broadcasts. Every resolver call goes through call(), so it runs on the one executor thread while
 * the test blocks for the result. rows() flattens the cursor into strings for comparison, and
 * work() reads the states of the unique work "romm-downloads". setUp and tearDown clear the
 * database around each test, and waitFor polls while draining the main looper so the receivers'
 * asynchronous effects can land.
 */
package com.zenvevio.romm.download

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvevio.romm.data.AddonDatabase
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher's queue: QueueProvider as the manifest registers it, and the notification and play-state receivers. */
@RunWith(RobolectricTestRunner::class)
class QueueJobTest {
    val app: Application = ApplicationProvider.getApplicationContext()
    val queue: Uri = Uri.parse("content://com.zenvevio.romm.queue/queue")
    /**
     * A getter, so each read fetches the DAO from AddonDatabase.getInstance again.
     */
    val dao get() = AddonDatabase.getInstance(app).downloadDao()
    /**
     * A single thread, so calls made through call() run one at a time, in the order they were
     * submitted.
     */
    val binder = Executors.newSingleThreadExecutor()

    /** The launcher's calls arrive on a binder thread, never on the add-on's main thread. */
    fun <T> call(block: () -> T): T = binder.submit(block).get()

    @Before
    fun setUp() {
        // Android creates the manifest's providers as the process starts, Robolectric only on first use: the
        // start-up provider (WorkManager's initializer) is created here as Android would, once per process.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenvevio.romm.androidx-startup")
        // The database, like WorkManager, outlives a test in Robolectric's process: each test starts
        // and ends with no downloads.
        call { AddonDatabase.getInstance(app).clearAllTables() }
    }

    @After
    fun tearDown() {
        // Drains what the receivers posted to the main looper before the tables are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        call { AddonDatabase.getInstance(app).clearAllTables() }
    }

    /**
     * Inserts one row as the launcher would. bytes_total is 1000 times the rom id, so rom 2 gets
     * 2000. "title" is left out when null, and "first" is only put when true.
     */
    fun enqueue(romId: Int, systemId: String, title: String?, first: Boolean = false): Uri? =
        call { app.contentResolver.insert(queue, ContentValues().apply {
            put("rom_id", romId)
            put("system_id", systemId)
            if (title != null) put("title", title)
            put("bytes_total", 1000L * romId)
            if (first) put("first", true)
        }) }

    /** The queue as the launcher reads it: rom_id, title, state and reason per row, in queue order. */
    fun rows(): List<String> = call { app.contentResolver.query(queue, null, null, null, null)!! }.use { cursor ->
        generateSequence { if (cursor.moveToNext()) "${cursor.getInt(0)} ${cursor.getString(2)} ${cursor.getString(3)} ${cursor.getString(6)}" else null }.toList()
    }

    /**
     * Blocks on the future. The unique name can map to more than one WorkInfo, so callers check
     * with `in` or `all` rather than one state.
     */
    fun work(): List<WorkInfo.State> = WorkManager.getInstance(app).getWorkInfosForUniqueWork("romm-downloads").get().map { it.state }

    /**
     * Polls the check about every 20 ms for up to 10 seconds. Between checks it runs the main
     * looper's due tasks, and on timeout it throws an AssertionError naming what.
     */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun launcherEnqueuesReadsAndRemoves() {
        // An insert with no rom_id gets null back instead of a row URI.
        assertNull(call { app.contentResolver.insert(queue, ContentValues().apply { put("system_id", "nes") }) })
        assertEquals(Uri.parse("content://com.zenvevio.romm.queue/queue/1"), enqueue(1, "nes", "Star Quest"))
        enqueue(2, "snes", null, first = true)
        // Rom 2 was inserted with first=true, so it reads ahead of rom 1. With no title given, it
        // shows as "Game 2"; both rows are QUEUED with a null reason.
        assertEquals(listOf("2 Game 2 QUEUED null", "1 Star Quest QUEUED null"), rows())
        // An insert schedules the unique download work.
        assertTrue(WorkInfo.State.ENQUEUED in work())

        // Deleting the item URI for rom 2 reports one row. The second delete finds nothing and
        // reports 0.
        assertEquals(1, call { app.contentResolver.delete(Uri.withAppendedPath(queue, "2"), null, null) })
        assertEquals(0, call { app.contentResolver.delete(Uri.withAppendedPath(queue, "2"), null, null) })
        assertEquals(listOf("1 Star Quest QUEUED null"), rows())

        // The contract URI answers with one row of versions; only the first two columns are
        // checked for value.
        call { app.contentResolver.query(Uri.parse("content://com.zenvevio.romm.queue/contract"), null, null, null, null)!! }.use {
            it.moveToFirst()
            assertEquals(listOf("contract_version", "min_other_version", "app_version"), it.columnNames.toList())
            assertEquals(listOf(1, 1), listOf(it.getInt(0), it.getInt(1)))
        }
    }

    @Test
    fun notificationPauseAndCancelAll() {
        enqueue(1, "nes", "Star Quest")
        enqueue(2, "nes", "Moon Race")
        enqueue(3, "nes", "Old Win")
        // Rom 3 is set to DONE through the DAO, so the test can show that PAUSE leaves finished
        // rows alone.
        runBlocking { dao.setStatus(3, "DONE", null) }

        app.sendBroadcast(Intent(app, QueueActionReceiver::class.java).setAction("com.zenvevio.romm.action.PAUSE"))
        // The rows pause first, then the work is cancelled.
        waitFor("paused") { rows().none { " QUEUED " in it } && work().all { it == WorkInfo.State.CANCELLED } }
        // PAUSE turns each QUEUED row into PAUSED and keeps queue order; the DONE row is
        // unchanged.
        assertEquals(listOf("1 Star Quest PAUSED null", "2 Moon Race PAUSED null", "3 Old Win DONE null"), rows())

        app.sendBroadcast(Intent(app, QueueActionReceiver::class.java).setAction("com.zenvevio.romm.action.CANCEL_ALL"))
        // CANCEL_ALL removes the paused rows but keeps the DONE one.
        waitFor("cleared") { rows().size == 1 }
        assertEquals(listOf("3 Old Win DONE null"), rows())
    }

    @Test
    fun gameEndedReleasesHeldDownloads() {
        enqueue(1, "nes", "Star Quest")
        // The row stays QUEUED but is held with the reason PLAYING.
        runBlocking { dao.setStatus(1, "QUEUED", "PLAYING") }
        // The work is cancelled, so the final check can only pass if the receiver enqueues it
        // anew.
        WorkManager.getInstance(app).cancelUniqueWork("romm-downloads").result.get()

        // playing=true leaves the held row as it was.
        app.sendBroadcast(Intent(app, PlayStateReceiver::class.java).putExtra("playing", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1 Star Quest QUEUED PLAYING"), rows())

        // playing=false clears the reason and then puts the download work back in the queue.
        app.sendBroadcast(Intent(app, PlayStateReceiver::class.java).putExtra("playing", false))
        waitFor("released") { rows() == listOf("1 Star Quest QUEUED null") }
        waitFor("work started again") { WorkInfo.State.ENQUEUED in work() }
    }
}
