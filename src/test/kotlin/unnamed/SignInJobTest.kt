/*
 * Runs SignInViewModel's device-code and phone-form sign-ins against a RomServer in a temporary
 * folder, with LauncherStandIn writing into a temporary home. Each test starts a flow and waits
 * for the view model to publish a prompt or a pairing address. It then plays the user's part with
 * plain OkHttp requests and polls settings.properties until alice is saved there.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.standin.RomServer
import java.io.File
import java.nio.file.Files
import java.util.Properties
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The sign-in ways SignInScreenTest leaves out, against the ROM-server and launcher stand-ins: each ends with the account in the launcher. */
class SignInJobTest {
    lateinit var app: Application
    lateinit var server: RomServer
    lateinit var home: File
    val http = OkHttpClient()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        val dir = Files.createTempDirectory("romsrv")
        Files.createDirectories(dir.resolve("roms/NES"))
        Files.writeString(dir.resolve("server.properties"), "user.alice=secret\nversion=4.9.0\ndevice.interval=1\ndevice.lifetime=60\n")
        server = RomServer(dir)
        home = Files.createTempDirectory("launcher").toFile()
        LauncherStandIn.install(app, home)
        System.setProperty("romm.pairing.address", "127.0.0.1")
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Reads the file again on every call and returns empty Properties while it does not exist yet,
     * so early polls simply fail the check.
     */
    fun settings(): Properties = Properties().apply { File(home, "settings.properties").takeIf { it.exists() }?.reader()?.use { load(it) } }

    fun waitFor(what: String, check: () -> Boolean) {
        // The deadline is 20 s of wall-clock time. Each round advances the main looper by 200 ms,
        // runs the check, then sleeps 50 ms of real time before trying again.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    fun info() = ServerInfo((server.url() + "/").toHttpUrl(), null)

    @Test
    fun deviceCode() {
        val vm = SignInViewModel(app)
        vm.connectToServer(info())
        waitFor("prompt") {
            val p = vm.state.value.form.pendingSignIn
            p is PendingSignIn.Busy && p.prompt != null
        }
        val prompt = (vm.state.value.form.pendingSignIn as PendingSignIn.Busy).prompt!!
        // The user code comes from the prompt URL's query and is approved at /device, as alice
        // would do in a browser.
        val userCode = prompt.url.queryParameter("user_code")!!
        http.newCall(Request.Builder().url(server.url() + "/device").post(
            FormBody.Builder().add("user_code", userCode).add("username", "alice").add("password", "secret").add("action", "approve").build()).build()).execute().body.string()
        waitFor("device saved") { settings().getProperty("romm_user") == "alice" }
        assertTrue(settings().getProperty("romm_token").isNotBlank())
    }

    @Test
    fun typeOnPhone() {
        val vm = SignInViewModel(app)
        vm.connectToServer(info())
        vm.startPairing(PairingMode.CREDENTIALS)
        waitFor("serving") { vm.state.value.form.pairing is PairingState.Active }
        val url = (vm.state.value.form.pairing as PairingState.Active).address
        assertTrue(http.newCall(Request.Builder().url(url).build()).execute().isSuccessful)
        val wrong = http.newCall(Request.Builder().url(url.substringBeforeLast('/') + "/nope").build()).execute().code
        // Only the exact pairing path answers; the same host with /nope returns 404.
        assertEquals(404, wrong)
        // Posts the credentials as the phone's form would. Reading the body completes the call.
        http.newCall(Request.Builder().url(url).post(FormBody.Builder().add("username", "alice").add("password", "secret").build()).build()).execute().body.string()
        waitFor("phone form saved") { settings().getProperty("romm_user") == "alice" }
    }
}

