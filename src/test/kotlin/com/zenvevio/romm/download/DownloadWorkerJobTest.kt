package com.zenvevio.romm.download

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationManagerCompat
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.data.AddonDatabase
import com.zenvevio.romm.data.FolderGrantReceiver
import com.zenvevio.standin.RomServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import java.util.zip.CRC32
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import unnamed.ApiClient
import unnamed.DownloadQueue
import unnamed.EnqueueRequest
import unnamed.LauncherBridge

@RunWith(RobolectricTestRunner::class)
/** The download worker against the ROM-server and launcher stand-ins: queued games land in the launcher's folders. */
class DownloadWorkerJobTest {
    lateinit var app: Application
    lateinit var server: RomServer
    lateinit var home: File
    lateinit var roms: Path
    val nes = ByteArray(300_000) { (it * 7).toByte() }
    val track = ByteArray(50_000) { it.toByte() }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // PAUSE cancels the work: WorkManager's start-up provider, as in QueueJobTest.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenvevio.romm.androidx-startup")
        val dir = Files.createTempDirectory("romsrv")
        roms = dir.resolve("roms")
        Files.createDirectories(roms.resolve("NES"))
        Files.createDirectories(roms.resolve("PSX/Quest Saga/extra"))
        Files.write(roms.resolve("NES/Star Quest.nes"), nes)
        Files.writeString(roms.resolve("PSX/Quest Saga/Quest Saga.cue"), "FILE \"extra/track.bin\" BINARY")
        Files.write(roms.resolve("PSX/Quest Saga/extra/track.bin"), track)
        Files.writeString(dir.resolve("server.properties"), "user.alice=secret\n")
        server = RomServer(dir)
        home = Files.createTempDirectory("launcher").toFile()
        File(home, "storage/ROMs").mkdirs()
        File(home, "launcher.properties").writeText(
            "systems=nes,psx\nsystem.nes.name=NES\nsystem.nes.folder=NES\nsystem.psx.name=PlayStation\n" +
                "system.psx.folder=PSX\nrom_roots=ROMs\nkeep_free_bytes=1048576\n",
        )
        LauncherStandIn.install(app, home)
        val token = runBlocking {
            ApiClient((server.url() + "/").toHttpUrl(), null).loginAndCreateToken("alice", "secret", "test", listOf("roms.read"))
        }.rawToken
        File(home, "settings.properties").writeText("romm_url=${server.url()}\nromm_token=$token\n")
        // The launcher hands over its ROM folder as it does on a device.
        FolderGrantReceiver().onReceive(app, Intent(null, TREE).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // The database is one per process and outlives the test: later tests start with no downloads.
        runBlocking(Dispatchers.IO) { dao.getAllSync().forEach { dao.deleteById(it.romId) } }
    }

    val dao get() = AddonDatabase.getInstance(app).downloadDao()

    fun romId(path: String) = CRC32().run { update(path.toByteArray()); (value and 0x7fffffff).toInt() }

    /** Queues a game as the queue provider does (off the main thread), less starting the work. */
    fun queue(path: String, systemId: String) = runBlocking(Dispatchers.IO) {
        DownloadQueue.upsertQueuedItem(dao, EnqueueRequest(romId = romId(path), systemId = systemId, name = path, size = 0L),
            System.currentTimeMillis(), false)
    }

    fun row(path: String) = runBlocking(Dispatchers.IO) { dao.getById(romId(path))!! }

    fun file(path: String) = File(home, "storage/ROMs/$path")

    fun notification(id: Int) = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id)

    /**
     * Runs the worker as WorkManager does, off the main thread (whose looper meanwhile delivers broadcasts), its
     * foreground notification posted as the foreground service would; [onDownload] runs when the download's own
     * foreground update comes (the second), before the first byte.
     */
    fun work(onDownload: (DownloadWorker) -> Unit = {}): ListenableWorker.Result {
        val direct = Executor { it.run() }
        var updates = 0
        lateinit var worker: DownloadWorker
        fun done() = CallbackToFutureAdapter.getFuture<Void> { it.set(null) }
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, Dispatchers.IO, WorkManagerTaskExecutor(direct), factory,
            { _, _, _ -> done() },
            { _, _, info ->
                NotificationManagerCompat.from(app).notify(info.notificationId, info.notification)
                if (++updates == 2) onDownload(worker)
                done()
            })
        worker = factory.createWorkerWithDefaultFallback(app, DownloadWorker::class.java.name, parameters) as DownloadWorker
        val result = FutureTask { runBlocking { worker.doWork() } }.also { Thread(it).start() }
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Taps the progress notification's Pause (a broadcast to QueueActionReceiver) and waits for the queue to pause. */
    fun pause(path: String) {
        notification(41).actions.single { it.title == "Pause" }.actionIntent.send()
        val end = System.currentTimeMillis() + 10_000
        while (row(path).state != "PAUSED") {
            check(System.currentTimeMillis() < end) { "not paused" }
            Thread.sleep(10)
        }
    }

    @Test
    fun gameLandsInItsSystemFolderAndTheLauncherRescans() {
        queue("NES/Star Quest.nes", "nes")
        assertEquals(ListenableWorker.Result.success(), work())
        assertArrayEquals(nes, file("NES/Star Quest.nes").readBytes())
        assertEquals("DONE", row("NES/Star Quest.nes").state)
        assertEquals("nes\n", File(home, "rescans.txt").readText())
        // The progress notification carries Pause and Cancel all; the finished notice follows.
        assertEquals(2, notification(41).actions.size)
        assertNotNull(notification(42))
    }

    @Test
    fun multiFileRomIsUnzippedWithTheMarker() {
        queue("PSX/Quest Saga", "psx")
        assertEquals(ListenableWorker.Result.success(), work())
        assertArrayEquals(track, file("PSX/Quest Saga/extra/track.bin").readBytes())
        assertTrue(file("PSX/Quest Saga/.romm_complete").exists())
        assertTrue(!file("PSX/Quest Saga.part").exists())
        assertEquals("psx\n", File(home, "rescans.txt").readText())
    }

    @Test
    fun gameTheServerLacksFailsWithItsReason() {
        queue("NES/Gone.nes", "nes")
        assertEquals(ListenableWorker.Result.success(), work())
        assertEquals("FAILED", row("NES/Gone.nes").state)
        assertEquals("ERROR", row("NES/Gone.nes").reason)
        assertTrue(!File(home, "rescans.txt").exists())
    }

    @Test
    fun cutOffDownloadResumesFromItsPartFile() {
        queue("NES/Star Quest.nes", "nes")
        // A run cut off halfway left half a .part file and the file's ETag in the row. The saved half
        // is zeros here, so the result shows that only the rest was asked for (a Range request).
        val etag = runBlocking {
            val api = LauncherBridge.apiClient(app)!!
            var tag: String? = null
            api.download(api.fetchRom(romId("NES/Star Quest.nes")), 0L, null) { _, _, e -> tag = e; 0L }
            tag
        }
        val half = nes.size / 2
        file("NES").mkdirs()
        file("NES/Star Quest.nes.part").writeBytes(ByteArray(half))
        runBlocking {
            dao.update(row("NES/Star Quest.nes").copy(resumeTag = etag, partialName = "Star Quest.nes.part", folder = TREE.toString()))
        }
        assertEquals(ListenableWorker.Result.success(), work())
        assertArrayEquals(ByteArray(half) + nes.copyOfRange(half, nes.size), file("NES/Star Quest.nes").readBytes())
    }

    @Test
    fun playingHoldsTheQueueWithTheWaitingNotice() {
        File(home, "launcher.properties").appendText("playing=1\n")
        queue("NES/Star Quest.nes", "nes")
        assertEquals(ListenableWorker.Result.retry(), work())
        assertEquals("QUEUED", row("NES/Star Quest.nes").state)
        assertEquals("PLAYING", row("NES/Star Quest.nes").reason)
        assertNotNull(notification(DownloadWorker.DOWNLOAD_WARNING_ID))
        assertTrue(!file("NES/Star Quest.nes").exists())
    }

    @Test
    fun gameStartingMidDownloadStopsItKeepingThePartFile() {
        queue("NES/Star Quest.nes", "nes")
        val result = work {
            File(home, "launcher.properties").appendText("playing=1\n")
            // The worker asks the launcher again once 3 seconds have passed since its last look.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        }
        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals("PLAYING", row("NES/Star Quest.nes").reason)
        assertTrue(file("NES/Star Quest.nes.part").exists())
        assertTrue(!file("NES/Star Quest.nes").exists())
    }

    @Test
    fun pauseDuringTheWorkStopsIt() {
        queue("NES/Star Quest.nes", "nes")
        val result = work { worker ->
            // PAUSE pauses the rows and cancels the work (DownloadQueue.cancelWork), and WorkManager stops the worker.
            pause("NES/Star Quest.nes")
            worker.stop(WorkInfo.STOP_REASON_CANCELLED_BY_APP)
        }
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("PAUSED", row("NES/Star Quest.nes").state)
        assertTrue(file("NES/Star Quest.nes.part").exists())
        assertTrue(!file("NES/Star Quest.nes").exists())
    }

    @Test
    fun rowPausedWhileItsDownloadFailsStaysPaused() {
        queue("NES/Star Quest.nes", "nes")
        // The server drops the download after 1000 bytes; PAUSE came before, while the work ran on.
        server.set("cut.after=1000")
        work { pause("NES/Star Quest.nes") }
        assertEquals("PAUSED", row("NES/Star Quest.nes").state)
        assertEquals(1000L, file("NES/Star Quest.nes.part").length())
    }

    companion object {
        val TREE: Uri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AROMs")
    }
}
