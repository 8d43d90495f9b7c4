package unnamed

import android.os.Looper
import android.app.Application
import android.content.Intent
import com.zenvevio.romm.RommActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.standin.RomServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The SIGN_IN screen as the activity opens it (extra screen=sign_in), driven by clicks and typing against the ROM-server stand-in. */
class SignInScreenTest {
    /**
     * An empty rule starts no activity of its own; it only finds nodes in whatever composition the
     * Robolectric activity built in setUp has produced.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    lateinit var activity: RommActivity
    lateinit var dir: Path
    lateinit var server: RomServer
    lateinit var home: File

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("romsrv")
        Files.createDirectories(dir.resolve("roms/NES"))
        // alice/secret is the account the password, pairing and denial tests sign in with; version
        // 4.9.0 is accepted, unlike the 4.0.0 that addressCheckMessages writes.
        Files.writeString(dir.resolve("server.properties"), "user.alice=secret\nversion=4.9.0\ndevice.interval=1\n")
        server = RomServer(dir)
        home = Files.createTempDirectory("launcher").toFile()
        // The home folder is also where signedIn looks for settings.properties.
        LauncherStandIn.install(ApplicationProvider.getApplicationContext(), home)
        val app: Application = ApplicationProvider.getApplicationContext()
        // setup() takes the activity through create, start and resume, so its composition exists
        // before the first node lookup.
        activity = Robolectric.buildActivity(RommActivity::class.java, Intent(app, RommActivity::class.java).putExtra("screen", "sign_in")).setup().get()
    }

    @After
    fun tearDown() {
        // Runs whatever is still queued on the main looper while the server can still answer it.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * substring = true also matches a message that sits inside longer text; after 20 s, waitUntil
     * throws a ComposeTimeoutException.
     */
    fun shows(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Replacing the text means a second call overwrites the field instead of appending, and the
     * IME action submits it.
     */
    fun enter(text: String) = rule.onNodeWithTag("entry").run { performTextReplacement(text); performImeAction() }

    fun type(row: String, text: String) {
        click(row)
        enter(text)
    }

    /** Waits for the account in the launcher's settings, idling the main looper as SignInJobTest.waitFor does (the rule's waitUntil runs the looper only through its node lookups). */
    fun signedIn() {
        val end = System.currentTimeMillis() + 20_000
        // A settings file that does not exist yet reads as an empty string, so the loop keeps
        // waiting.
        while ("romm_token=" !in File(home, "settings.properties").takeIf { it.exists() }?.readText().orEmpty()) {
            check(System.currentTimeMillis() < end) { "not signed in: " + activity.viewModel.state.value.form }
            // idleFor moves Robolectric's clock on 200 ms and runs the tasks that fall due, while
            // the sleep gives the server and network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(50)
        }
    }

    /**
     * Fields alternate name and value and are paired by chunked(2): ("username", "alice",
     * "password", "secret") gives two form fields. An odd count leaves a one-item chunk, which
     * fails when it is destructured.
     */
    fun post(url: String, vararg fields: String) = OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().apply {
        fields.toList().chunked(2).forEach { (k, v) -> add(k, v) }
    }.build()).build()).execute().use { it.body.string() }

    fun connect(address: String) {
        type("Address", address)
        click("Connect")
    }

    @Test
    fun addressCheckMessages() {
        // Port 1 on loopback is expected to refuse the connection.
        connect("127.0.0.1:1")
        shows("Couldn't reach that address")
        // The server answers at this path, but not with a RomM reply.
        connect(server.url() + "/nothing")
        shows("not as a RomM server")
        // The file is rewritten before the second server is built from the same folder, while the
        // first server keeps running.
        Files.writeString(dir.resolve("server.properties"), "version=4.0.0\n")
        val old = RomServer(dir)
        connect(old.url())
        shows("RomM 4.0.0 is too old")
        old.stop()
    }

    @Test
    fun deniedPhoneSignIn() {
        connect(server.url())
        shows("user_code=")
        val step = activity.viewModel.state.value.form.pendingSignIn
        // Waiting for "user_code=" first means the state already holds a Busy step with a prompt.
        // The !! fails the test if the URL lacks the parameter.
        val code = (step as PendingSignIn.Busy).prompt!!.url.queryParameter("user_code")!!
        shows(code)
        // Plays the phone's part: it posts the code with alice's credentials and action=deny.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "/device").post(FormBody.Builder()
            .add("user_code", code).add("username", "alice").add("password", "secret").add("action", "deny").build()).build()).execute().close()
        shows("Sign-in was turned down on the other device")
    }

    @Test
    fun password() {
        connect(server.url())
        shows("Other ways to sign in")
        click("Other ways to sign in")
        type("Type them here", "alice")
        // No row is clicked first; the next value goes straight into the same tagged field.
        enter("wrong")
        shows("Wrong username or password")
        type("Type them here", "alice")
        enter("secret")
        signedIn()
    }

    @Test
    fun pairingCode() {
        connect(server.url())
        shows("Other ways to sign in")
        click("Other ways to sign in")
        // The server never issued this code, so it must be rejected.
        type("Pairing code", "NOPE-2345")
        shows("That pairing code didn't work")
        // Gets a real pairing code from the server and takes the "code" value from its JSON reply.
        val code = Regex("\"code\":\"([^\"]+)\"").find(post(server.url() + "/pair", "username", "alice", "password", "secret"))!!.groupValues[1]
        type("Pairing code", code)
        signedIn()
    }

    @Test
    fun typeAddressOnPhone() {
        System.setProperty("romm.pairing.address", "127.0.0.1")
        click("Type it on your phone")
        shows("http://127.0.0.1:")
        // This is the address the phone posts to; posting the server URL there moves the screen on
        // to the device sign-in that shows user_code.
        val url = (activity.viewModel.state.value.form.pairing as PairingState.Active).address
        shows(url)
        post(url, "address", server.url())
        shows("user_code=")
    }
}
