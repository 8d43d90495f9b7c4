package com.zenvevio.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.hardware.input.InputManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.InputEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.state.ToggleableState
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvevio.launcher.LauncherStandIn
import com.zenvevio.standin.IgdbServer
import com.zenvevio.standin.RomServer
import java.io.File
import java.time.Duration
import java.util.Properties
import java.util.concurrent.FutureTask
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.shadows.ShadowInputEvent
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPhoneWindow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Robolectric's native graphics look their JNI classes up on first use, which can abort the run when that use is the
 * image loader's decode on its own thread while the main thread draws: one decode on the main thread comes first.
 */
fun decodeOnce() {
    // Writes a 1×1 PNG to a temp file and decodes it on the calling thread. run() calls it on the
    // test thread before any step.
    File.createTempFile("blank", ".png").apply { outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        .let { ImageDecoder.decodeBitmap(ImageDecoder.createSource(it)) }
}

/**
 * The start command: runs the add-on under Robolectric with the stand-ins in stubs/, one step per line of the
 * file named by -Dsteps (README "Start" lists the steps), printing what comes back. Not a test: surefire's
 * name patterns skip it, and `-Dtest=StartRunner` runs it. ${name} in a step is a value an earlier step set
 * (home, server, igdb, url, http.KEY).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartRunner.KeyTrace::class])
class StartRunner {
    val app: android.app.Application = ApplicationProvider.getApplicationContext()
    /**
     * Values for ${name} in later lines: home, server, igdb, url and http.KEY entries, each
     * overwritten by the latest step that sets it.
     */
    val vars = HashMap<String, String>()
    val stops = ArrayList<() -> Unit>()
    /**
     * One controller per service class name, so a later start of the same service reaches the
     * instance already created.
     */
    val services = HashMap<String, ServiceController<Service>>()
    lateinit var home: File
    lateinit var romServer: RomServer
    /**
     * Null until the first "launch", and null again once the activity has finished and been
     * destroyed.
     */
    var controller: ActivityController<Activity>? = null
    /**
     * Keyboard until a "pad" step; after that, key events carry gamepad and keyboard sources.
     */
    var padSource = InputDevice.SOURCE_KEYBOARD
    var pad: InputDevice? = null
    /**
     * The last intent the activity started for a result; "answer" reads it and clears it.
     */
    var asked: Intent? = null
    /**
     * Network callbacks already told about the network, so each one hears onAvailable once.
     */
    val heard = HashSet<ConnectivityManager.NetworkCallback>()
    /**
     * Throws if no activity is running.
     */
    val act get() = controller!!.get()

    /** The host's record of the keys that reached the activity's window, after its remapping. */
    @Implements(className = "com.android.internal.policy.PhoneWindow", isInAndroidSdk = false)
    class KeyTrace : ShadowPhoneWindow() {
        // Records the key's name with "down" for ACTION_DOWN and "up" for any other action. It
        // then calls the unshadowed PhoneWindow method, so the key still reaches the activity.
        // keys sits in the companion object because Robolectric creates this shadow, and the
        // shadow holds no reference to the runner.
        @Implementation
        fun superDispatchKeyEvent(event: KeyEvent): Boolean {
            keys += name(event.keyCode) + if (event.action == KeyEvent.ACTION_DOWN) " down" else " up"
            return reflector(Real::class.java, realWindow).superDispatchKeyEvent(event)
        }
    }

    @ForType(className = "com.android.internal.policy.PhoneWindow")
    interface Real {
        @Direct
        fun superDispatchKeyEvent(event: KeyEvent): Boolean
    }

    @After
    fun tearDown() {
        // Pending main-thread tasks run before the servers they might call are stopped.
        shadowOf(Looper.getMainLooper()).idle()
        stops.forEach { it() }
    }

    @Test
    fun run() {
        // Android's startup provider initializes WorkManager; Robolectric doesn't run it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // This machine has no private IPv4 for the type-on-phone form: it listens on loopback, where `http` reaches it.
        System.setProperty("romm.pairing.address", "127.0.0.1")
        decodeOnce()
        // Without -Dsteps, the run fails with the usage message before any step.
        File(System.getProperty("steps") ?: error("usage: mvn test -Dtest=StartRunner -Dsteps=FILE")).forEachLine { raw ->
            val line = Regex("\\$\\{([\\w.]+)}").replace(raw.trim()) { vars[it.groupValues[1]] ?: it.value }
            // Blank lines and lines starting with # are skipped after substitution.
            if (line.isEmpty() || line.startsWith("#")) return@forEachLine
            println("> $line")
            val words = line.split(Regex("\\s+"))
            // A failing step prints "! " and the exception, and the run goes on with the next
            // line.
            runCatching { step(words[0], words.drop(1), line.substringAfter(' ', "")) }.onFailure { say("! $it") }
            // A finishing activity goes through pause, stop and destroy, and controller is set to
            // null, so the next "launch" builds a new one.
            if (controller?.get()?.isFinishing == true) controller = controller!!.pause().stop().destroy().let { say("the app closed"); null }
            // Drains every pending start-for-result, so asked ends up holding the last one. A
            // permission request prints its names; any other intent prints itself.
            controller?.let { c -> generateSequence { shadowOf(c.get()).nextStartedActivityForResult }.forEach { asked = it.intent; say("asks: " + (it.intent.getStringArrayExtra(NAMES)?.joinToString() ?: it.intent)) } }
            System.out.flush()
        }
    }

    /**
     * Output from steps is indented by two spaces under the "> " echo of the line.
     */
    fun say(text: Any?) = println("  $text")

    /**
     * Each step throws on missing or malformed arguments; run() catches this and prints it. Every
     * step, including nested ones, ends with idle().
     */
    fun step(name: String, args: List<String>, rest: String) {
        when (name) {
            "home" -> {
                // Wipes target/start/home and fills it with a copy of the directory given after
                // "home".
                home = File("target/start/home").absoluteFile.apply { deleteRecursively(); mkdirs() }
                File(rest).copyRecursively(home, true)
                LauncherStandIn.install(app, home)
                vars["home"] = home.absolutePath
            }
            "launcher" -> edit("launcher.properties", args)
            "setting" -> edit("settings.properties", args)
            "server" -> when {
                rest == "log" -> romServer.takeLog().forEach(::say)
                rest == "stop" -> romServer.stop()
                '=' in rest -> args.forEach(romServer::set)
                else -> RomServer(File("target/start/server").absoluteFile.apply { deleteRecursively(); File(rest).copyRecursively(this, true) }.toPath()).let { s -> romServer = s; stops += s::stop; vars["server"] = s.url(); say(s.url()) }
            }
            "sparse" -> java.io.RandomAccessFile(File(rest.substringAfter(' ')).apply { parentFile.mkdirs() }, "rw").use { it.setLength(args[0].toLong()) }
            "igdb" -> IgdbServer(File(rest).toPath(), "start", "start-secret").let { s ->
                stops += s::stop
                System.setProperty("igdb.api.url", s.url() + "/v4/")
                System.setProperty("twitch.token.url", s.url() + "/oauth2/token")
                edit("settings.properties", listOf("igdb_client_id=start", "igdb_client_secret=start-secret"))
                vars["igdb"] = s.url()
            }
            "launch" -> {
                @Suppress("UNCHECKED_CAST")
                val intent = extras(Intent(app, Class.forName("com.zenvevio.romm.RommActivity") as Class<Activity>), args)
                // The first launch builds the activity and runs it through setup. Later launches
                // deliver the intent to the running activity with newIntent.
                controller?.newIntent(intent) ?: run { controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup() }
            }
            "pad" -> {
                // Makes a named input device with the id PAD and gamepad and joystick sources, and
                // registers it with the InputManager so the app can list it.
                val device = ShadowInputDevice.makeInputDeviceNamed(rest)
                ReflectionHelpers.setField(device, "mId", PAD)
                ReflectionHelpers.setField(device, "mSources", InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_JOYSTICK)
                shadowOf(app.getSystemService(InputManager::class.java)).addInputDevice(device)
                pad = device
                padSource = InputDevice.SOURCE_GAMEPAD or InputDevice.SOURCE_KEYBOARD
            }
            "key" -> traced {
                // A key leaves touch mode, as on a device.
                touchMode(false)
                // The key name works with or without the KEYCODE_ prefix, so "DPAD_DOWN" and
                // "KEYCODE_DPAD_DOWN" give the same code; an unknown name throws.
                val code = KeyEvent::class.java.getField("KEYCODE_" + args[0].removePrefix("KEYCODE_")).getInt(null)
                val time = SystemClock.uptimeMillis()
                // An optional count repeats the press. Each repeat sends down (action 0) then up
                // (action 1) with the same timestamp, so "key DPAD_DOWN 3" sends six events.
                repeat(args.getOrNull(1)?.toInt() ?: 1) { for (action in 0..1) act.dispatchKeyEvent(withPad(KeyEvent(time, time, action, code, 0, 0, PAD, 0, 0, padSource))) }
            }
            "stick" -> traced {
                // "stick A B" sets AXIS_Z to A and AXIS_RZ to B in one joystick move event.
                val coords = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_Z, args[0].toFloat()); setAxisValue(MotionEvent.AXIS_RZ, args[1].toFloat()) }
                val pointer = MotionEvent.PointerProperties().apply { id = 0 }
                val time = SystemClock.uptimeMillis()
                act.dispatchGenericMotionEvent(withPad(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 1, arrayOf(pointer), arrayOf(coords), 0, 0, 1f, 1f, PAD, 0, InputDevice.SOURCE_JOYSTICK, 0)))
            }
            "click" -> {
                // An exact text match is preferred; otherwise the first node whose text contains
                // the argument is used. If neither is found, the step throws.
                var node = nodes().firstOrNull { texts(it).any { t -> t == rest } } ?: nodes().first { texts(it).any { t -> rest in t } }
                // A node out of view (its clipped bounds are empty) is scrolled into view first, as a finger would swipe it there.
                val y = node.positionInWindow.y + node.size.height / 2f
                // Finds the nearest ancestor that can scroll, and scrolls only when the node's
                // centre y lies outside that ancestor's bounds. It scrolls by the distance from
                // the ancestor's centre, so a node centred at y 900 in a list centred at 400
                // scrolls by 500.
                generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
                        ?.takeIf { y !in it.boundsInWindow.top..it.boundsInWindow.bottom }?.let { s ->
                            s.config[SemanticsActions.ScrollBy].action!!(0f, y - s.boundsInWindow.center.y)
                            // Gives the scroll 500 ms to settle.
                            idle(500)
                            // The node is looked up again by id, because the old node still holds
                            // the bounds from before the scroll.
                            node = nodes().first { it.id == node.id }
                        }
                val bounds = node.boundsInWindow
                // A touch enters touch mode before the down and up are sent at the node's centre.
                touchMode(true)
                val time = SystemClock.uptimeMillis()
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    act.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bounds.center.x, bounds.center.y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
                }
            }
            "type" -> {
                // The focused text field is used if there is one; otherwise the first node that
                // accepts text.
                val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                        ?: nodes().first { SemanticsActions.SetText in it.config }
                (node.config.getOrNull(SemanticsActions.InsertTextAtCursor) ?: node.config[SemanticsActions.SetText]).action!!(AnnotatedString(rest))
            }
            "answer" -> {
                // What the system's picker or permission dialog gives back: allow|deny, a URI or cancel.
                val ask = asked!!.also { asked = null }
                // The names are present only when the asked intent was a permission request.
                val names = ask.getStringArrayExtra(NAMES)
                // "allow" grants the requested permissions to the app before the result is sent.
                if (rest == "allow") shadowOf(app).grantPermissions(*names!!)
                // For a permission request, the reply holds the names and one result per name: 0
                // for "allow" and -1 for anything else. Any other request gets the argument back
                // as a data URI.
                val data = names?.let { Intent().putExtra(NAMES, it).putExtra(NAMES.replace("NAMES", "RESULTS"), IntArray(it.size) { if (rest == "allow") 0 else -1 }) }
                        ?: Intent().setData(Uri.parse(rest)).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or 3)
                // "cancel" replies with RESULT_CANCELED; every other answer replies with
                // RESULT_OK.
                shadowOf(act).receiveResult(ask, if (rest == "cancel") Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
            }
            "back" -> (act as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "screen" -> nodes().map(::describe).filter { it.isNotBlank() }.forEach { text ->
                Regex("https?://\\S+").find(text)?.let { vars["url"] = it.value }
                say(text)
            }
            "shot" -> {
                // Draws the window's decor view into a bitmap of its current size.
                val view = act.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File(rest).apply { absoluteFile.parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                say("${bitmap.width}x${bitmap.height} -> $rest")
            }
            "wait" -> idle(args[0].toLong())
            "provider" -> {
                // "provider OP URI key=value..." runs insert, delete or, for any other OP, a query
                // against the URI.
                val uri = Uri.parse(args[1])
                val values = ContentValues()
                // Each value becomes a Long if it parses as one, then a Boolean if it is exactly
                // true or false, and otherwise stays a String. So "rom_id=5" is a Long and
                // "first=true" is a Boolean.
                args.drop(2).map { it.split("=", limit = 2) }.forEach { (k, v) ->
                    v.toLongOrNull()?.let { values.put(k, it) } ?: v.toBooleanStrictOrNull()?.let { values.put(k, it) } ?: values.put(k, v)
                }
                // The launcher's calls arrive on a binder thread, not the add-on's main thread.
                FutureTask {
                    when (args[0]) {
                        "insert" -> say(app.contentResolver.insert(uri, values))
                        "delete" -> say("${app.contentResolver.delete(uri, null, null)} deleted")
                        else -> app.contentResolver.query(uri, null, null, null, null)?.use { c ->
                            while (c.moveToNext()) say(c.columnNames.indices.joinToString(", ") { "${c.getColumnName(it)}=${c.getString(it)}" })
                            // After the loop, an empty cursor prints "(no rows)"; a null cursor
                            // prints "null".
                            if (c.count == 0) say("(no rows)")
                        } ?: say("null")
                    }
                }.also { Thread(it).start() }.get()
            }
            "broadcast" -> {
                // The receiver is found in the manifest by its class name's last part; a name that
                // matches none throws.
                val receiver = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_RECEIVERS).receivers!!.first { it.name.endsWith("." + args[0]) }
                // key=value words become extras. The first word without an "=" becomes the
                // intent's action.
                val intent = extras(Intent().setClassName(app, receiver.name), args.drop(1).filter { '=' in it })
                args.drop(1).firstOrNull { '=' !in it }?.let { intent.action = it }
                app.sendBroadcast(intent)
            }
            "work" -> work(args.firstOrNull()?.toLong() ?: 60_000)
            "notifications" -> shadowOf(app.getSystemService(NotificationManager::class.java)).activeNotifications.forEach { sbn ->
                val extras = sbn.notification.extras
                // Prints the id, the title and text, and each action's title in brackets.
                say("${sbn.id}: ${extras.getCharSequence(Notification.EXTRA_TITLE)} | ${extras.getCharSequence(Notification.EXTRA_TEXT)}" +
                        sbn.notification.actions.orEmpty().joinToString("") { " [${it.title}]" })
            }
            "files" -> File(home, "storage").let { root ->
                root.walkTopDown().drop(1).sorted().forEach { say(it.relativeTo(root).path + if (it.isDirectory) "/" else "  ${it.length()}") }
                File(home, "rescans.txt").takeIf { it.exists() }?.let { say("RESCAN received for: " + it.readLines().joinToString()) }
            }
            "http" -> http(args[0], args[1], args.drop(2).joinToString(" "))
            "device" -> http("POST", vars["server"] + "/device", "action=${args[0]}&username=${args[1]}&password=${args[2]}&user_code=" +
                    (args.getOrNull(3) ?: Regex("user_code=([\\w-]+)").find(vars["url"].orEmpty())!!.groupValues[1]))
            else -> error("unknown step $name")
        }
        // Runs whatever the step posted to the main looper before the next line is read.
        idle()
    }

    /** A touch enters touch mode and a key from a pad or keyboard leaves it, as the system's ViewRootImpl does (the focus stays where it is). */
    fun touchMode(on: Boolean) = ReflectionHelpers.callInstanceMethod<Boolean>(act.window.decorView.parent, "ensureTouchModeLocally", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, on))

    /** Lets the main looper run what is due, then for [ms] more in small steps of real and looper time. */
    fun idle(ms: Long = 0) {
        // Due tasks run first, so idle() with no argument only drains the looper.
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = ms
        while (left > 0) {
            // Each pass sleeps up to 20 ms in real time, moves the looper clock on by the same
            // amount, and then starts any services that were asked for. So idle(50) makes passes
            // of 20, 20 and 10 ms.
            Thread.sleep(minOf(left, 20))
            looper.idleFor(Duration.ofMillis(minOf(left, 20)))
            left -= 20
            startServices()
        }
    }

    /** Android starts the services the app asks for (WorkManager's foreground service). */
    @Suppress("UNCHECKED_CAST")
    fun startServices() = generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
        services.getOrPut(intent.component!!.className) {
            // A service is created once per class; after that, every start delivers its intent
            // through startCommand.
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create()
        }.withIntent(intent).startCommand(0, 1)
    }

    /** Runs the queue's work until it ends, retries or [ms] pass, then prints it and the queue rows. */
    fun work(ms: Long) {
        val manager = WorkManager.getInstance(app)
        // Reads the current work infos each time, since states change while the loop runs.
        fun infos() = manager.getWorkInfosForUniqueWork("romm-downloads").get()
        // Attempt counts from before the wait let the loop tell a retry apart from work that has
        // not yet run.
        val before = infos().associateBy { it.id }
        val end = System.currentTimeMillis() + ms
        // Keeps idling while any work is RUNNING, or ENQUEUED with its attempt count unchanged.
        // Work queued for a retry has a higher count, so it ends the wait instead of spinning
        // until the deadline. network() is always true; it is called each pass to renew the
        // network state.
        while (network() && System.currentTimeMillis() < end && infos().any {
                    it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == (before[it.id]?.runAttemptCount ?: 0)
                }) idle(100)
        // Prints only work that was not already finished before the wait.
        infos().filter { before[it.id]?.state?.isFinished != true }.forEach { say("work ${it.state}, attempts ${it.runAttemptCount}") }
        // Ends by printing the queue rows through the same path as a "provider query" step.
        step("provider", listOf("query", "content://com.zenvevio.romm.queue/queue"), "")
    }

    /** The device is on a validated Wi-Fi: the app's network callbacks hear it (Robolectric calls none). */
    fun network(): Boolean {
        // Throws if Robolectric reports no active network.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        // NOT_METERED, INTERNET, NOT_RESTRICTED, TRUSTED, NOT_VPN, VALIDATED, NOT_ROAMING, FOREGROUND, NOT_CONGESTED, NOT_SUSPENDED, NOT_VCN_MANAGED
        val capabilities = ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 28).forEach { shadowOf(c).addCapability(it) }
        }
        // Gives the active network Wi-Fi transport and the listed capabilities.
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        (shadowOf(manager).networkCallbacks - heard).forEach { heard += it; it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
        // The result is always true, so in work() this call is there only for its effects.
        return true
    }

    fun http(method: String, url: String, body: String) {
        // A body that starts with "{" is sent as JSON; any other body is sent as form data. An
        // empty body sends no body.
        val type = (if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded").toMediaType()
        val request = Request.Builder().url(url).method(method, body.takeIf { it.isNotEmpty() }?.toRequestBody(type)).build()
        OkHttpClient().newCall(request).execute().use { response ->
            val text = response.body.string()
            // Prints the status code and at most the first 2000 characters of the response.
            say("${response.code} ${text.take(2000)}")
            // Each "key":"string" pair in the response is stored as http.key, so {"token":"abc"}
            // sets http.token to abc. Number and boolean values are not matched.
            Regex("\"(\\w+)\":\"([^\"]*)\"").findAll(text).forEach { vars["http." + it.groupValues[1]] = it.groupValues[2] }
        }
    }

    /** Sets key=value lines in one of the launcher stand-in's files. */
    fun edit(file: String, pairs: List<String>) {
        // Existing entries are loaded first, so pairs that are not named keep their values.
        val properties = Properties()
        val path = File(home, file)
        if (path.exists()) path.reader().use(properties::load)
        pairs.map { it.split("=", limit = 2) }.forEach { (k, v) -> properties.setProperty(k, v) }
        // The file is rewritten from the Properties, so its key order and any comments are not
        // kept.
        path.writer().use { properties.store(it, null) }
    }

    /**
     * Each argument is split at its first "=" only, so a value may itself contain "=".
     */
    fun extras(intent: Intent, args: List<String>): Intent = intent.apply {
        args.map { it.split("=", limit = 2) }.forEach { (k, v) ->
            if (k == "data") {
                // A data=URI argument sets the intent's data and adds persistable, read and write
                // URI grant flags.
                data = Uri.parse(v)
                addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                // Any other value becomes a Boolean extra if it is exactly true or false, and a
                // String extra otherwise.
                putExtras(bundleOf(k to (v.toBooleanStrictOrNull() ?: v)))
            }
        }
    }

    /** Robolectric's events name their device only when told. */
    fun <T : InputEvent> withPad(event: T): T = event.also { Shadow.extract<ShadowInputEvent>(it).setDevice(pad) }

    /** Runs [send] and prints the keys that reached the window. */
    fun traced(send: () -> Unit) {
        // The shared list is cleared, so only keys from this send are printed.
        keys.clear()
        send()
        say("reached: " + keys.joinToString().ifEmpty { "nothing" })
    }

    /** The Compose nodes on screen, in order, over every window, laid out first (a node composed since the last frame is at 0,0 until then). */
    fun nodes(): List<SemanticsNode> {
        // WindowManagerGlobal's mViews holds each window's root view, so dialogs and popups are
        // included along with the activity.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        fun roots(view: View): List<RootForTest> =
                (view as? RootForTest)?.let(::listOf) ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        // Finds the Compose roots depth-first, lays each one out, and then lists its semantics
        // nodes parent before children.
        return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap(::roots).onEach(RootForTest::measureAndLayoutForTest).flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * A node's texts are its Text entries, then its editable text, then its content descriptions.
     */
    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** One line for a node: its texts, with [x]/[ ] for a switch, [field] for a text field and * when focused. */
    fun describe(node: SemanticsNode): String {
        val config = node.config
        val texts = texts(node).joinToString(" ")
        // A node with no text is left out unless it accepts text, so empty fields still show as
        // "[field]".
        if (texts.isEmpty() && SemanticsActions.SetText !in config) return ""
        // Prefixes come in a fixed order: "* " when focused, then the switch state, then "[field]
        // ".
        return (if (config.getOrNull(SemanticsProperties.Focused) == true) "* " else "") +
                when (config.getOrNull(SemanticsProperties.ToggleableState)) { ToggleableState.On -> "[x] "; ToggleableState.Off -> "[ ] "; else -> "" } +
                (if (SemanticsActions.SetText in config) "[field] " else "") + texts
    }

    companion object {
        /**
         * The device id put on the pad device and on every key and stick event, so the events
         * point to that device.
         */
        const val PAD = 7
        /**
         * The extra holding the permission names in a permission request intent; "answer" swaps
         * NAMES for RESULTS to build the key for the results.
         */
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        /**
         * Filled by KeyTrace and cleared and printed by traced().
         */
        val keys = ArrayList<String>()
        /**
         * Maps each KEYCODE_ constant's value to its name without the prefix, found by reflection
         * on KeyEvent.
         */
        val codes = KeyEvent::class.java.fields.filter { it.name.startsWith("KEYCODE_") }.associate { it.getInt(null) to it.name.removePrefix("KEYCODE_") }

        /**
         * A code with no constant prints as its number.
         */
        fun name(code: Int) = codes[code] ?: code.toString()
    }
}
