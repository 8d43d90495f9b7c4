package unnamed

import android.app.Application
import android.content.Intent
import android.os.StatFs
import android.provider.DocumentsContract
import androidx.work.Configuration
import androidx.work.WorkManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherDocumentsProvider
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.data.AddonDatabase
import com.zenvevio.standin.IgdbServer
import com.zenvevio.standin.RomServer
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.zenvevio.romm.RommActivity
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/**
 * The smart-download jobs against the ROM-server, IGDB and launcher stand-ins: three platforms, a
 * dozen ROMs (sparse files of up to 3 GiB), most rated on IGDB, two favourites and a game played
 * five times in the launcher. The view model is started as the SMART screen starts it
 * (CuratedPicksLoader kind 0).
 */
class SmartJobTest {
    lateinit var app: Application
    lateinit var dir: Path
    lateinit var server: RomServer
    lateinit var igdb: IgdbServer
    lateinit var home: File
    lateinit var vm: RomLibraryViewModel
    val gib = 1L shl 30

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        AppContainer.get(app).prefs.edit().clear().commit()
        dir = Files.createTempDirectory("romsrv")
        Files.writeString(dir.resolve("server.properties"), "user.alice=secret\n")
        // folder/file, size in tenths of a GiB, IGDB id, genres, series, makers, similar IGDB ids
        val roms = listOf(
            "NES/Star Quest.nes|10|101|Adventure|Star|Nova|102,103", "NES/Star Quest II.nes|20|102|Adventure|Star|Nova|101",
            "NES/Moon Racer.nes|15|103|Racing||Luna|", "NES/Pixel Golf.nes|5|104|Sports|||",
            "SNES/Castle Run.sfc|30|201|Platform|Castle|Brick|202", "SNES/Castle Run 2.sfc|25|202|Platform|Castle|Brick|201",
            "SNES/Sky Pilot.sfc|12|203|Shooter|||", "SNES/Deep Sea.sfc|8|204|Adventure|||",
            "GB/Tiny Tennis.gb|3|301|Sports|||302", "GB/Block Drop.gb|4|302|Puzzle|||301",
            "GB/Ghost Town.gb|9|303|Adventure|||", "GB/Unknown Thing.gb|2|||||")
        val tsv = StringBuilder()
        for (line in roms) {
            val cells = line.split('|')
            val file = dir.resolve("roms").resolve(cells[0])
            Files.createDirectories(file.parent)
            RandomAccessFile(file.toFile(), "rw").use { it.setLength(cells[1].toLong() * gib / 10) }
            if (cells[2].isNotEmpty()) tsv.append(listOf(cells[0], cells[2], cells[0].substringAfter('/').substringBeforeLast('.')).plus(cells.drop(3)).joinToString("\t")).append('\n')
        }
        Files.writeString(dir.resolve("metadata.tsv"), tsv)
        server = RomServer(dir)
        val ratings = dir.resolve("ratings.tsv")
        Files.writeString(ratings, "id\ttotal_rating\ttotal_rating_count\n101\t82\t90\n102\t90\t200\n103\t70\t50\n104\t60\t20\n" +
            "201\t85\t100\n202\t80\t60\n203\t80\t300\n204\t75\t40\n301\t72\t30\n302\t88\t120\n303\t65\t10\n")
        igdb = IgdbServer(ratings, "cid", "csecret")
        System.setProperty("igdb.api.url", igdb.url() + "/v4/")
        System.setProperty("twitch.token.url", igdb.url() + "/oauth2/token")
        home = Files.createTempDirectory("launcher").toFile()
        // The launcher owns one game per platform: two favourites and one played five times.
        for (owned in listOf("NES/Star Quest.nes", "SNES/Castle Run 2.sfc", "GB/Tiny Tennis.gb")) {
            File(home, "storage/ROMs/$owned").apply { parentFile.mkdirs() }.writeText("rom")
        }
        File(home, "launcher.properties").writeText("systems=nes,snes,gb\nrom_roots=ROMs\n" +
            "system.nes.name=NES\nsystem.nes.folder=NES\nsystem.snes.name=SNES\nsystem.snes.folder=SNES\n" +
            "system.gb.name=Game Boy\nsystem.gb.folder=GB\n" +
            "game.nes.starquest.favorite=1\ngame.snes.castlerun2.favorite=1\ngame.gb.tinytennis.play_count=5\n")
        LauncherStandIn.install(app, home)
        signIn()
        vm = RomLibraryViewModel(app)
        vm.viewModelScope.launch(block = CuratedPicksLoader(vm, null, 0) as suspend CoroutineScope.() -> Unit)
        // Ready comes before the load's last step, a plan for the starting budget: wait for the whole load.
        waitFor("loaded") { vm.state.value.status == HomeUiState.Ready && vm.loadJob?.isActive != true }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // The database and the add-on's settings are process-wide singletons that outlive the test.
        AppContainer.get(app).prefs.edit().clear().commit()
        Thread { AddonDatabase.get(app).downloadDao().run { getAllSync().forEach { deleteById(it.romId) } } }.apply { start(); join() }
        server.stop()
        igdb.stop()
    }

    /** Signs in as the sign-in screen leaves it: the server and a token in the launcher's settings. */
    fun signIn() {
        val answer = OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "alice").add("password", "secret")
            .add("scope", "me.read roms.read platforms.read").build()).build()).execute().body.string()
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        File(home, "settings.properties").writeText("romm_url=${server.url()}/\nromm_token=$token\n" +
            "igdb_client_id=cid\nigdb_client_secret=csecret\n")
    }

    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what; state ${vm.state.value.status}")
    }

    fun plan(): RecommendationList = vm.state.value.usage!!

    fun titles(entries: List<PlanEntry>) = entries.map { it.item.rom.name }.toSet()

    fun reason(title: String) = plan().candidates.first { it.item.rom.name == title }.skipReason

    /** Waits for the plan made for the current settings (kind 7 publishes it). */
    fun awaitPlan(check: (RecommendationList) -> Boolean = { true }) =
        waitFor("plan") { vm.state.value.usage?.let(check) == true }

    @Test
    fun bestRatedPlanFollowsTheBudget() {
        vm.setSmartMode(SortMode.BEST_RATED)
        assertEquals(HomeSection.BUDGET, vm.state.value.section)
        // No folder shares its free space, so the ceiling is 512 GiB and the budget starts at a quarter.
        assertEquals(128 * gib, vm.state.value.budget)
        awaitPlan { it.picked.size == 8 }
        assertTrue(vm.state.value.providerStats[SourceKind.IGDB]!! >= 8)
        assertEquals(SkipReason.OWNED, reason("Star Quest"))
        assertEquals(SkipReason.UNRATED, reason("Unknown Thing"))
        // Best first by rating blended with its votes: Star Quest II (90 from 200 votes) leads.
        assertEquals("Star Quest II", plan().picked.first().item.rom.name)
        repeat(31) { vm.adjustBudget(false, true) }
        assertEquals(4 * gib, vm.state.value.budget)
        awaitPlan { it.totalBytes() <= 4 * gib }
        assertEquals(setOf("Star Quest II", "Block Drop", "Sky Pilot"), titles(plan().picked))
        assertEquals(SkipReason.DIDNT_FIT, reason("Castle Run"))
        vm.adjustBudget(true, false)
        awaitPlan { it.totalBytes() > 4 * gib }
        assertTrue(plan().totalBytes() <= 5 * gib)
    }

    @Test
    fun curatedPicksAndSimilarGames() {
        vm.setSmartMode(SortMode.CURATED)
        assertEquals("CURATED", AppContainer.get(app).prefs.getString("smart_mode", null))
        // With no saved picks, the favourites and the game played five times are the picks.
        waitFor("picks") { vm.state.value.curated.picks.size == 3 }
        val picks = vm.state.value.curated.picks
        assertEquals(2, picks.count { it.origin == PickOrigin.FAVORITE })
        assertEquals(PickOrigin.PLAYED, picks.single { it.origin != PickOrigin.FAVORITE }.origin)
        assertEquals(listOf("gb", "nes", "snes"), vm.state.value.curated.systems.sorted())
        assertTrue(vm.state.value.curated.suggestions.isNotEmpty())
        vm.setMode(HomeSection.PICKS)
        vm.enableBudgetMode()
        assertEquals(HomeSection.BUDGET, vm.state.value.section)
        awaitPlan { it.picked.isNotEmpty() && it.picked.first().reasons.isNotEmpty() }
        // IGDB lists Star Quest II, Moon Racer, Castle Run and Block Drop as like the picks; they lead.
        val similar = plan().picked.filter { e -> e.reasons.any { it.reason == RelationKind.SIMILAR } }
        assertEquals(setOf("Star Quest II", "Moon Racer", "Castle Run", "Block Drop"), titles(similar))
        assertEquals(titles(similar), titles(plan().picked.take(4)))
        // A game linked to no pick but by genre or platform, and unrated, stays out.
        assertEquals(SkipReason.UNRATED, reason("Unknown Thing"))
        // Opening SMART again restores the saved mode and lean, on the mode step.
        vm.adjustLean(true)
        vm.setMode(HomeSection.LIST)
        vm.viewModelScope.launch(block = CuratedPicksLoader(vm, null, 0) as suspend CoroutineScope.() -> Unit)
        waitFor("restored") { vm.state.value.section == HomeSection.MODE }
        assertEquals(SortMode.CURATED, vm.state.value.sortMode)
        assertEquals(3, vm.state.value.curated.lean)
    }

    @Test
    fun platformOffAndRemovePutBack() {
        vm.setSmartMode(SortMode.BEST_RATED)
        awaitPlan { it.picked.size == 8 }
        vm.toggleFlag("nes")
        awaitPlan { p -> p.picked.none { it.item.systemId == "nes" } }
        assertEquals(SkipReason.PLATFORM_OFF, reason("Moon Racer"))
        vm.toggleFlag("nes")
        awaitPlan { it.picked.size == 8 }
        val sky = plan().picked.first { it.item.rom.name == "Sky Pilot" }.item.rom.id
        vm.toggleHidden(sky)
        awaitPlan { p -> p.picked.none { it.item.rom.id == sky } }
        assertEquals(SkipReason.REMOVED, reason("Sky Pilot"))
        vm.toggleHidden(sky)
        awaitPlan { p -> p.picked.any { it.item.rom.id == sky } }
    }

    @Test
    fun reloadReadsFreeSpaceAndQueue() {
        // The launcher's ROM folder, granted as the folder picker grants it, with 1 GiB to keep free.
        val tree = DocumentsContract.buildTreeDocumentUri(LauncherDocumentsProvider.AUTHORITY, LauncherDocumentsProvider.ROOT_DOCUMENT_ID + "ROMs")
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        AppContainer.get(app).prefs.edit().putString("rom_root", tree.toString()).apply()
        File(home, "launcher.properties").appendText("keep_free_bytes=$gib\n")
        // A game already in the download queue is left out of the next plan.
        val ghost = vm.matches!!.first { it.rom.name == "Ghost Town" }
        val row = DownloadItem(ghost.rom.id, "gb", "Ghost Town", ghost.rom.fileName, ghost.rom.fileSize, 0, "QUEUED", null, null, null, 0, 0, null)
        Thread { AddonDatabase.get(app).downloadDao().insert(row) }.apply { start(); join() }
        vm.retry()
        waitFor("reloaded") { vm.state.value.status == HomeUiState.Ready && vm.state.value.freeBytes != null }
        val free = StatFs(File(home, "storage").path).availableBytes - gib
        assertEquals(free, vm.state.value.freeBytes)
        assertEquals(free, vm.state.value.maxBudget)
        assertEquals((free / 4 / gib * gib).coerceAtLeast(gib).coerceAtMost(free), vm.state.value.budget)
        vm.setSmartMode(SortMode.BEST_RATED)
        awaitPlan { it.picked.size == 7 }
        assertEquals(SkipReason.QUEUED, reason("Ghost Town"))
    }

    @Test
    fun serverDownShowsErrorAndTryAgain() {
        server.stop()
        vm.retry()
        waitFor("error") { vm.state.value.status is HomeUiState.Error }
        server = RomServer(dir)
        signIn()
        vm.retry()
        waitFor("loaded again") { vm.state.value.status == HomeUiState.Ready }
    }

    /** SMART as the launcher opens it: best rated shows the plan for the budget, L1 takes 4 GB off, Start downloading queues the picks. */
    @Test
    fun smartScreenShowsThePlanAndStarts() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { }
            .setTaskExecutor(Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }).build())
        val activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java).putExtra("screen", "smart")).setup().get()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Best rated").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Best rated").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("128 GB").fetchSemanticsNodes().isNotEmpty() }
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BUTTON_L1))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("124 GB").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Start downloading").performScrollTo().performClick()
        waitFor("queued") { activity.viewModel.state.value.screens.last() == Screen.DOWNLOADS }
        var rows: List<DownloadItem> = emptyList()
        Thread { rows = AddonDatabase.get(app).downloadDao().getAllSync() }.apply { start(); join() }
        assertEquals(8, rows.size)
        assertTrue(rows.all { it.state == "QUEUED" })
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("romm-downloads").get().any { !it.state.isFinished })
    }
}
