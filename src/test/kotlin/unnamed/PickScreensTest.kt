/*
 * Fills a temporary RomServer folder with five 1 MiB ROM files, a metadata table, one red cover
 * and the account alice. It fetches a token over HTTP and points LauncherStandIn at a launcher
 * home holding two owned games, a favourite and a play count. openPicks opens RommActivity on the
 * smart screen, waits for RomLibraryViewModel to be Ready, chooses Curated and, unless ratings are
 * served, passes the notice. Tests check the picks in both the UI and the view model's curated
 * state. tearDown depends on openPicks having set activity, vm and server.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.romm.RommActivity
import com.zenvevio.start.decodeOnce
import com.zenvevio.standin.IgdbServer
import com.zenvevio.standin.RomServer
import java.io.File
import java.io.RandomAccessFile
import java.nio.file.Files
import kotlinx.coroutines.cancel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h1600dp")
/**
 * The curated steps of SMART (mode choice, notice, picks grid) as the launcher opens it, over the
 * ROM-server and launcher stand-ins: two platforms, five ROMs (one with a red cover), a favourite and a game played five times.
 */
class PickScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    lateinit var app: Application
    lateinit var server: RomServer
    /**
     * Only set when openPicks runs with rated, which is why tearDown stops it only when it is
     * present.
     */
    var igdb: IgdbServer? = null
    lateinit var vm: RomLibraryViewModel
    /**
     * The controller is kept, not the activity, so tearDown can take it through pause, stop and
     * destroy.
     */
    lateinit var activity: org.robolectric.android.controller.ActivityController<RommActivity>

    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the prefs of the view model's application, which can be a different object from
        // this test's app.
        AppContainer.get(vm.getApplication()).prefs.edit().clear().commit()
        server.stop()
        igdb?.stop()
    }

    /** SMART opened with screen=smart and Curated chosen; unless [rated], its notice passed: the picks grid is up. */
    private fun openPicks(rated: Boolean = false) {
        app = ApplicationProvider.getApplicationContext()
        // Cleared first so a stored curated_notice_seen cannot skip the notice.
        AppContainer.get(app).prefs.edit().clear().commit()
        val dir = Files.createTempDirectory("romsrv")
        Files.writeString(dir.resolve("server.properties"), "user.alice=secret\n")
        // folder/file, IGDB id, genres, series, makers, similar IGDB ids
        val roms = listOf("NES/Star Quest.nes|101|Adventure|Star|Nova|102", "NES/Star Quest II.nes|102|Adventure|Star|Nova|101",
            "NES/Moon Racer.nes|103|Racing|||", "GB/Tiny Tennis.gb|301|Sports|||302", "GB/Block Drop.gb|302|Puzzle|||301")
        // Each entry becomes a tab-separated row: the path, the IGDB id, the name cut from the
        // file name (Star Quest II.nes gives Star Quest II), then the remaining cells. The same
        // pass creates the ROM file at that path.
        Files.writeString(dir.resolve("metadata.tsv"), roms.joinToString("") { line ->
            val cells = line.split('|')
            RandomAccessFile(dir.resolve("roms").resolve(cells[0]).also { Files.createDirectories(it.parent) }.toFile(), "rw")
                .use { it.setLength(1L shl 20) }
            (listOf(cells[0], cells[1], cells[0].substringAfter('/').substringBeforeLast('.')) + cells.drop(2)).joinToString("\t") + "\n"
        })
        Files.createDirectories(dir.resolve("covers/GB"))
        Files.newOutputStream(dir.resolve("covers/GB/Block Drop.png")).use {
            // A 4x4 solid red PNG that drawsTheCoversOnTheCards looks for at the card's centre. No
            // other game has a cover.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        server = RomServer(dir)
        val home = Files.createTempDirectory("launcher").toFile()
        for (owned in listOf("NES/Star Quest.nes", "GB/Tiny Tennis.gb")) {
            File(home, "storage/ROMs/$owned").apply { parentFile.mkdirs() }.writeText("rom")
        }
        // The favorite flag on starquest and play_count=5 on tinytennis are what make those two
        // start as FAVORITE and PLAYED picks.
        File(home, "launcher.properties").writeText("systems=nes,gb\nrom_roots=ROMs\nsystem.nes.name=NES\nsystem.nes.folder=NES\n" +
            "system.gb.name=Game Boy\nsystem.gb.folder=GB\ngame.nes.starquest.favorite=1\ngame.gb.tinytennis.play_count=5\n")
        LauncherStandIn.install(app, home)
        // A password grant for the account in server.properties. The access token is cut out of
        // the JSON answer with a regex and written to settings.properties below.
        val answer = OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "alice").add("password", "secret").build()).build()).execute().body.string()
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        if (rated) {
            // Each of the five IGDB ids gets a rating of 80 from 50 votes, so every game in the
            // collection is rated.
            Files.writeString(dir.resolve("ratings.tsv"), "id\ttotal_rating\ttotal_rating_count\n" + listOf(101, 102, 103, 301, 302).joinToString("") { "$it\t80\t50\n" })
            igdb = IgdbServer(dir.resolve("ratings.tsv"), "cid", "csecret")
            // Both URLs are set as system properties before the activity is built, so the rating
            // fetch goes to IgdbServer.
            System.setProperty("igdb.api.url", igdb!!.url() + "/v4/")
            System.setProperty("twitch.token.url", igdb!!.url() + "/oauth2/token")
        }
        File(home, "settings.properties").writeText("romm_url=${server.url()}/\nromm_token=$token\n" +
            if (rated) "igdb_client_id=cid\nigdb_client_secret=csecret\n" else "")

        activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java).putExtra("screen", "smart")).setup()
        vm = ViewModelProvider(activity.get())[RomLibraryViewModel::class.java]
        compose.waitUntil(20_000) { vm.state.value.status == HomeUiState.Ready }
        compose.onNodeWithText("Curated").performClick()
        // The rated run stops after the choice; its test does its own waiting for the ratings and
        // the grid.
        if (rated) return
        // No game is rated, so the notice comes first, once.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pick games").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Pick games").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Block Drop").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun choosesCuratedAndPicksOnTheGrid() {
        openPicks()
        // The view model's application (Robolectric's view-model factory keeps the first test's).
        assertEquals(setOf(vm.gameKeyHash()), AppContainer.get(vm.getApplication()).prefs.getStringSet("curated_notice_seen", null))
        // The favourite and the game played five times start out picked; the others are suggested.
        assertEquals(setOf(PickOrigin.FAVORITE, PickOrigin.PLAYED), vm.state.value.curated.picks.map { it.origin }.toSet())
        compose.onNodeWithText("★ Favorite").assertExists()
        // The two pre-picked games give 2, against the minimum of 3 that the text asks for.
        // Tapping Block Drop below brings the count to 3.
        compose.onNodeWithText("2 picked · pick at least 3").assertExists()
        // The first card takes the focus, and the summary tells why that game is in.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Picked · from your play history", substring = true).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNodeWithText("Block Drop").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("3 picked").fetchSemanticsNodes().isNotEmpty() }
        // A tapped game joins as CHOSEN and is added at the end of picks.
        assertEquals(PickOrigin.CHOSEN, vm.state.value.curated.picks.last().origin)
        compose.onNodeWithText("✓ Picked").assertExists()

        // The carousel shows one system's suggestions; Next goes on to the budget.
        compose.onNodeWithText("Game Boy").performClick()
        compose.waitUntil(10_000) { vm.state.value.curated.system == "gb" }
        // Star Quest II is an NES game, so once gb is selected no node shows it.
        compose.onAllNodesWithText("Star Quest II").fetchSemanticsNodes().let { assertEquals(0, it.size) }
        compose.onNodeWithText("Next").performClick()
        compose.waitUntil(10_000) { vm.state.value.section == HomeSection.BUDGET }
    }

    /** With every game rated the collection is complete: Curated goes to the picks with no notice. */
    @Test
    fun aCompleteCollectionSkipsTheNotice() {
        openPicks(rated = true)
        // The size > 0 check stops the wait from passing on a collection that is still empty.
        compose.waitUntil(20_000) { vm.state.value.curated.let { it.size > 0 && it.ratedCount == it.size } }
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Block Drop").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(HomeSection.PICKS, vm.state.value.section)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawsTheCoversOnTheCards() {
        decodeOnce()
        openPicks()
        // Block Drop's red cover fills its card (drawn at 0.75 alpha); Moon Racer has none and keeps its placeholder.
        val centre = { name: String ->
            val view = activity.get().window.decorView
            val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            compose.onNodeWithText(name).fetchSemanticsNode().boundsInWindow.center.let { shot.getPixel(it.x.toInt(), it.y.toInt()) }
        }
        // The loose limits (red above 150, green below 60) allow for the cover being blended at
        // 0.75 alpha. The wait covers the time the cover takes to load.
        compose.waitUntil(10_000) { centre("Block Drop").let { Color.red(it) > 150 && Color.green(it) < 60 } }
        assertTrue(Color.red(centre("Moon Racer")) < 150)
    }
}
