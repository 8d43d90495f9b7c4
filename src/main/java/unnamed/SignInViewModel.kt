/*
 * Runs the sign-in and home screens by keeping one SignInUiState in a MutableStateFlow that every
 * action changes through copy. Init feeds download rows, loading, keep-signed-in and the two
 * download settings into that state, then refresh reads the launcher and checks the server.
 * Sign-in runs from submitAddress (probe) to connectToServer (phone-code flow), can fall back to a
 * pairing code or username and password, and ends in signIn, which saves the credentials and
 * returns to HOME. A small local HTTP server lets a phone on the same network type the address or
 * credentials, which go into submitAddress or submitLogin. signInJob, pairingServer and pairingJob
 * hold the running work, cancelSignIn stops all three, and connectToServer and signIn call it
 * before they start.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import androidx.lifecycle.viewModelScope
import com.zenvevio.romm.data.AddonDatabase
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.util.Collections
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SignInViewModel(application: Application) : AppViewModel(application) {
    @JvmField val container = AppContainer.getInstance(application)
    private val downloadDao = AddonDatabase.getInstance(application).downloadDao()

    private val app: Application get() = getApplication()

    /**
     * Collection of the device sign-in flow; connectToServer replaces it and cancelSignIn cancels
     * it.
     */
    private var signInJob: Job? = null
    /**
     * The local pairing server, and below it the job that mirrors that server's state into the
     * form; stopPairing closes and clears both.
     */
    private var pairingServer: PairingServer? = null
    private var pairingJob: Job? = null

    /**
     * Starts with HOME as the only screen, and seeds isLoading and keepSignedIn from the
     * container's current values so the first frame already matches before the collectors in init
     * run.
     */
    @JvmField val uiState = MutableStateFlow(
        SignInUiState(
            listOf(Screen.HOME),
            null,
            true,
            null,
            false,
            SignInForm(),
            emptyList(),
            container.isLoading.value,
            container.keepSignedIn.value,
            null
        )
    )

    /**
     * Read-only view for observers; uiState itself stays public and writable.
     */
    val state: StateFlow<SignInUiState> = uiState.asStateFlow()

    init {
        downloadDao.observeDownloads()
            // StartupTasks case 5 wraps the rows with their state and reason (DownloadRecord).
            .onEach { rows -> suspendCoroutineUninterceptedOrReturn<Any?> { StartupTasks(this, null, 5.toByte()).invoke(rows, LibraryValues.`in`(it)) } }
            .launchIn(viewModelScope)
        // Each collector below copies one container value into the state for the life of
        // viewModelScope, so changes made elsewhere, such as by setWifiOnly, reach the screen.
        container.isLoading
            .onEach { value -> uiState.update { it.copy(isLoading = value) } }
            .launchIn(viewModelScope)
        container.keepSignedIn
            .onEach { value -> uiState.update { it.copy(keepSignedIn = value) } }
            .launchIn(viewModelScope)
        container.settings.downloadOnWifiOnly
            .onEach { value -> uiState.update { it.copy(wifiOnly = value) } }
            .launchIn(viewModelScope)
        container.settings.pauseWhilePlaying
            .onEach { value -> uiState.update { it.copy(pauseWhilePlaying = value) } }
            .launchIn(viewModelScope)

        // refresh launches a coroutine, so construction does not wait for the launcher or the
        // server.
        refresh()
    }

    override fun onCleared() {
        // Also closes any pairing server through stopPairing.
        cancelSignIn()
    }

    /** Handles the system back gesture. Returns true if consumed. */
    fun handleBack(): Boolean {
        // On SIGN_IN, back first steps back inside the sign-in instead of leaving it: a Ready
        // attempt that isn't busy restarts the phone-code flow, and any other state that isn't
        // Failed is cancelled and set to Failed. Only once it is Failed does back pop the screen,
        // e.g. [HOME, SETTINGS, SIGN_IN] becomes [HOME, SETTINGS].
        val current = uiState.value
        val screens = current.screens
        if (screens.lastOrNull() == Screen.SIGN_IN) {
            val pending = current.form.pendingSignIn
            if (pending !is PendingSignIn.Failed) {
                if (pending is PendingSignIn.Ready && !pending.busy) {
                    connectToServer(pending.server)
                    return true
                }
                cancelSignIn()
                uiState.update {
                    it.copy(form = it.form.copy(pendingSignIn = PendingSignIn.Failed, submitting = false, error = null))
                }
                return true
            }
        }
        // HOME alone is the root, so false hands the gesture back to the system.
        if (screens.size <= 1) return false
        if (screens.lastOrNull() == Screen.SIGN_IN) cancelSignIn()
        uiState.update { it.copy(screens = it.screens.dropLast(1)) }
        return true
    }

    suspend fun checkServerConnection() {
        // BackgroundTask case 4 builds the client on IO; null leaves serverStatus untouched and
        // only ends the refresh.
        val api = withContext(Dispatchers.IO, BackgroundTask(this, null, 4) as suspend CoroutineScope.() -> ApiClient?)
        if (api == null) {
            uiState.update { it.copy(isRefreshing = false) }
            return
        }
        // null when both requests succeed; otherwise the reason the server can't be used
        val connection: ConnectionStatus? = try {
            val heartbeat = api.execute(api.newRequest(api.apiUrl("api/heartbeat"), false)) { HeartbeatResponse.fromJson(it) }
            // The user result is discarded; the call is made so that an auth or reachability
            // failure maps to a status below.
            api.execute(api.newRequest(api.apiUrl("api/users/me"), true)) { UserResponse.fromJson(it) }

            // The version is written only into an existing serverStatus, since ?.copy keeps null
            // as null.
            uiState.update { current ->
                current.copy(serverStatus = current.serverStatus?.copy(version = heartbeat.version?.toString()))
            }
            null
        } catch (e: UnauthorizedException) {
            ConnectionStatus.SIGNED_OUT
        } catch (e: ForbiddenException) {
            ConnectionStatus.SIGNED_OUT
        } catch (e: ServerUnreachableException) {
            ConnectionStatus.UNREACHABLE
        }
        uiState.update {
            it.copy(serverStatus = it.serverStatus?.copy(connection = connection), isRefreshing = false)
        }
    }

    suspend fun signIn(server: ServerInfo, userInfo: UserInfo) {
        // Cancelling first stops a running device flow or pairing server from writing into the
        // form while the sign-in is saved.
        cancelSignIn()
        val context = getApplication<Application>()
        // The username lookup is best effort: any failure gives null and the credentials are still
        // saved.
        val username = runCatching {
            val client = ApiClient(server.address, userInfo.token)
            client.execute(client.newRequest(client.apiUrl("api/users/me"), true)) { UserResponse.fromJson(it) }.username
        }.getOrNull()

        val saved = withContext(Dispatchers.IO) {
            container.saveCredentials(context, server, userInfo, username)
        }
        // When saving fails the user stays on the form with the message, and submitting ends so
        // the form can be used again.
        if (!saved) {
            uiState.update {
                it.copy(
                    form = it.form.copy(
                        submitting = false,
                        error = "Clamshell couldn't keep the sign-in. Make sure Clamshell is installed and up to date."
                    )
                )
            }
            return
        }
        // The account is reloaded after saving so that the refresh below reads the new sign-in.
        withContext(Dispatchers.IO) {
            container.reloadAccount(context)
        }
        uiState.update {
            it.copy(
                screens = listOf(Screen.HOME),
                form = SignInForm(),
                notice = "Signed in to " + displayAddress(server.address)
            )
        }
        refresh()
    }

    /** Wi-Fi only: the queue's next run waits for an unmetered network while it is on. */
    fun setWifiOnly(value: Boolean) {
        // Stored, then pushed into the in-memory flow, which the init collector copies into the
        // state; the worker is then enqueued again so the new rule applies.
        container.prefs.edit().putBoolean("wifi_only", value).apply()
        container.settings.downloadOnWifiOnly.value = value
        DownloadQueue.enqueueWorker(app, true)
    }

    fun setPauseWhilePlaying(value: Boolean) {
        // Only stored and published; unlike setWifiOnly it does not enqueue the worker.
        container.prefs.edit().putBoolean("pause_while_playing", value).apply()
        container.settings.pauseWhilePlaying.value = value
    }

    /** Pause all stops the queue; when every row still to finish is paused, Resume all queues them again. */
    fun togglePauseAll() {
        // The choice is read from the state the user saw before the coroutine starts.
        val resume = uiState.value.allPaused
        viewModelScope.launch {
            if (resume) DownloadQueue.requeueAll(app) else DownloadQueue.cancelWork(app)
        }
    }

    /** Try now: the worker runs again at once instead of waiting for its retry. */
    fun retryNow() {
        DownloadQueue.enqueueWorker(app, true)
    }

    /** Try again: one paused or failed row is queued again. */
    fun retry(item: DownloadRecord) {
        viewModelScope.launch {
            // The row goes back to QUEUED with a null third value, listeners are notified, then
            // the worker is enqueued with false where retryNow passes true.
            downloadDao.setStatus(item.record.romId, "QUEUED", null)
            DownloadQueue.notifyQueueChanged(app)
            DownloadQueue.enqueueWorker(app, false)
        }
    }

    /** Cancel download: the row leaves the queue with its partial file. */
    fun cancel(item: DownloadRecord) {
        // Runs on IO because deleting the row's files touches storage.
        viewModelScope.launch(Dispatchers.IO) { DownloadQueue.deleteItemFiles(app, listOf(item.record.romId)) }
    }

    /** Clear finished: the finished rows leave the list (their games stay). */
    fun clearFinished() {
        viewModelScope.launch(Dispatchers.IO) {
            // Filters the items already in the state, not the database, and deletes the DONE rows
            // one by one; rows that finish after this read stay.
            uiState.value.items.filter { it.state == DownloadState.DONE }.forEach { downloadDao.deleteById(it.record.romId) }
            DownloadQueue.notifyQueueChanged(app)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The launcher is read first because it sets the serverStatus that the check then
            // completes; a null session stays null.
            readLauncher()
            checkServerConnection()
        }
    }

    /**
     * StartupTasks case 6 reads the launcher's state against the add-on, whether a download folder
     * is granted and the launcher's settings, whose server and user (with a token) are the sign-in;
     * the server client is read again with them.
     */
    private suspend fun readLauncher() {
        // reloadAccount runs before StartupTasks case 6 so the launcher's settings are read
        // against the current account.
        val launcher = withContext(Dispatchers.IO) {
            container.reloadAccount(app)
            StartupTasks(app, this@SignInViewModel, null, 6.toByte()).invokeSuspend(Unit) as Triple
        }
        val config = launcher.third as ServiceSettings?
        val session = config?.serverUrl?.takeUnless { config.apiToken.isNullOrBlank() }?.let { ServerStatus(null, null, it, config.user) }
        uiState.update { it.copy(clamshell = launcher.first as ClamshellStatus, romFolderSet = launcher.second as Boolean, serverStatus = session) }
    }

    /** The open-source licences HOME shows in place of its rows; null while closed. */
    @JvmField val licenses = MutableStateFlow<String?>(null)

    /** Open-source licenses: StartupTasks case 2 reads the licence asset's paragraphs into [licenses]. */
    fun showLicenses() {
        viewModelScope.launch {
            licenses.value = withContext(Dispatchers.IO) { StartupTasks(LibraryValues.`in`(this), app, null, 2.toByte()).invokeSuspend(Unit) as String }
        }
    }

    /** Sign out: the launcher forgets the token, so neither app stays signed in. */
    fun signOut() {
        viewModelScope.launch(Dispatchers.IO) {
            // Writes a null value for romm_token through the launcher's content provider; a failed
            // insert is ignored and the account is still reloaded and refreshed.
            val values = ContentValues().apply { put("key", "romm_token"); putNull("value") }
            runCatching { app.contentResolver.insert(LauncherSettingsContract.CONTENT_URI, values) }
            container.reloadAccount(app)
            refresh()
        }
    }

    fun submitLogin(request: LoginRequest) {
        // Takes the server from any pending state that carries one; Failed returns at once without
        // setting submitting.
        val server = when (val pending = uiState.value.form.pendingSignIn) {
            is PendingSignIn.Busy -> pending.server
            is PendingSignIn.Ready -> pending.server
            is PendingSignIn.OtherWays -> pending.info
            PendingSignIn.Failed -> null
        } ?: return
        uiState.update { it.copy(form = it.form.copy(submitting = true, error = null)) }
        viewModelScope.launch {
            // request.user turns the entered login into a UserInfo; any failure, cancellation
            // aside, goes to showError.
            runCatching { request.user(server) }.onSuccess { signIn(server, it) }.onFailure(::showError)
        }
    }

    /** Signs in to the server under way with a pairing code from its web page. */
    fun submitCode(code: String) {
        // Only valid on the other-ways step; the code is exchanged by a client without a token,
        // and the returned raw token becomes the sign-in.
        val server = (uiState.value.form.pendingSignIn as? PendingSignIn.OtherWays)?.info ?: return
        uiState.update { it.copy(form = it.form.copy(submitting = true, error = null)) }
        viewModelScope.launch {
            runCatching { ApiClient(server.address, null).exchangeCode(code) }
                .onSuccess { signIn(server, UserInfo(it.rawToken)) }.onFailure(::showError)
        }
    }

    /** Leaves the phone-code sign-in for the pairing code and the username and password. */
    fun showOtherWays() {
        // Only leaves a ServerStep; the running device flow is cancelled, and OtherWays gets false
        // here but true when the server rejects phone-code sign-in.
        val server = (uiState.value.form.pendingSignIn as? PendingSignIn.ServerStep)?.server ?: return
        cancelSignIn()
        uiState.update { it.copy(form = it.form.copy(pendingSignIn = PendingSignIn.OtherWays(server, false), error = null)) }
    }

    /**
     * Trims the typed address and clears any shown error.
     */
    fun setAddress(address: String) = uiState.update { it.copy(form = it.form.copy(address = address.trim(), error = null)) }

    private fun showError(e: Throwable) {
        // Cancellation is rethrown so a cancelled coroutine never shows up as a form error.
        if (e is CancellationException) throw e
        uiState.update { it.copy(form = it.form.copy(submitting = false, error = ErrorMessages.fromThrowable(e))) }
    }

    fun setScreen(screen: Screen) {
        // Opening SIGN_IN always starts from an empty form.
        if (screen == Screen.SIGN_IN) {
            uiState.update { it.copy(form = SignInForm()) }
        }
        uiState.update { current ->
            val newScreens = if (screen == Screen.HOME) {
                listOf(Screen.HOME)
            } else {
                val existing = current.screens.filter { it != screen }
                existing + screen
            }
            current.copy(screens = newScreens)
        }
    }

    fun connectToServer(server: ServerInfo) {
        cancelSignIn()
        uiState.update {
            // Busy with a null second value is shown at once while the flow connects.
            it.copy(form = it.form.copy(pendingSignIn = PendingSignIn.Busy(server, null), submitting = false, error = null))
        }
        val client = ApiClient(server.address, null)
        val prefs = container.prefs
        // The device id is made once and stored, so every later sign-in from this install sends
        // the same id.
        var id = prefs.getString("device_id", null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString("device_id", id).apply()
        }
        val deviceId = id
        val platform = AppContainer.platformName()
        // The version is null when the package lookup fails; the sign-in still starts.
        val version = runCatching {
            val ctx = getApplication<Application>()
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        }.getOrNull()

        // DeviceAuthFlow case 3 handles each event. The first catch turns only an ApiException
        // into the other ways; every other error is rethrown to ErrorStateUpdater.
        signInJob = client.deviceSignIn(deviceId, platform, version)
            .onEach(DeviceAuthFlow(this, server, null, 3) as suspend (DeviceSignInEvent) -> Unit)
            .catch { e ->
                // A server without phone-code sign-in offers the other ways at once.
                if (e !is ApiException) throw e
                uiState.update { it.copy(form = it.form.copy(pendingSignIn = PendingSignIn.OtherWays(server, true))) }
            }
            .catch(ErrorStateUpdater(this, server, null) as suspend FlowCollector<DeviceSignInEvent>.(Throwable) -> Unit)
            .launchIn(viewModelScope)
    }

    fun startPairing(mode: PairingMode) {
        // Stopping first keeps at most one pairing server and mirror job.
        stopPairing()
        val fields: List<FormField> = when (mode) {
            PairingMode.CODE -> listOf(FormField("address", "RomM address", secret = false))
            PairingMode.CREDENTIALS -> listOf(
                FormField("username", "Username", secret = false),
                FormField("password", "Password", secret = true),
            )
        }
        // The page shows these fields and hands back their values, which go into submitAddress or
        // submitLogin as typed on the phone.
        val server = PairingServer(fields) { values ->
            when (mode) {
                PairingMode.CODE -> submitAddress(values["address"].orEmpty())
                PairingMode.CREDENTIALS -> submitLogin(
                    LoginRequest(values["username"].orEmpty(), values["password"].orEmpty())
                )
            }
        }
        pairingServer = server
        val scope = viewModelScope
        val serverState = server.mutableState

        // A new server has no job yet, so the socket is opened here.
        if (server.job == null) {
            val addr = findLocalAddress()
            if (addr == null) {
                serverState.value = PairingState.Error("Connect to Wi-Fi first; your phone must be on the same network.")
            } else {
                // Binds the chosen address on port 0 so the system picks a free port, with a
                // backlog of 4; if the bind fails the socket is closed and the error is shown.
                runCatching { ServerSocket().apply { runCatching { reuseAddress = true; bind(InetSocketAddress(addr, 0), 4) }.onFailure { close() }.getOrThrow() } }
                    .onSuccess { socket ->
                        server.socket = socket
                        // The link puts the server's key in the path and expires 300000 ms, five
                        // minutes, from now.
                        serverState.value = PairingState.Active(
                            "http://${addr.hostAddress}:${socket.localPort}/${server.key}",
                            System.currentTimeMillis() + 300_000L
                        )
                        // Serving in viewModelScope on IO ties the server's life to this model.
                        server.job = scope.launch(Dispatchers.IO) { server.serve(socket) }
                    }
                    .onFailure { e ->
                        serverState.value = PairingState.Error(e.message ?: "Couldn't start the server")
                    }
            }
        }

        // Mirrors the server's state into the form together with the chosen mode.
        pairingJob = server.state
            .onEach { pairing -> uiState.update { it.copy(form = it.form.copy(pairingMode = mode, pairing = pairing)) } }
            .launchIn(viewModelScope)
    }

    private fun findLocalAddress(): InetAddress? {
        // The setting romm.pairing.address (e.g. 127.0.0.1) stands in for a device without Wi-Fi.
        System.getProperty("romm.pairing.address")?.let { return InetAddress.getByName(it) }
        val interfaces = runCatching<List<NetworkInterface>> {
            Collections.list(NetworkInterface.getNetworkInterfaces())
        }.getOrDefault(emptyList())
        return interfaces
            .filter { runCatching { it.isUp && !it.isLoopback && !it.isVirtual }.getOrDefault(false) }
            .sortedBy { it.name }
            .flatMap { Collections.list(it.inetAddresses) }
            .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }
    }

    fun stopPairing() {
        pairingJob?.cancel(); pairingJob = null
        pairingServer?.close(); pairingServer = null
        // Clears the pairing fields so the form no longer shows the link.
        uiState.update { it.copy(form = it.form.copy(pairingMode = null, pairing = null)) }
    }

    fun cancelSignIn() {
        signInJob?.cancel()
        signInJob = null
        stopPairing()
    }

    fun submitAddress(address: String) {
        val trimmed = address.trim()
        // A blank address is ignored and the form is left as it is.
        if (trimmed.isEmpty()) return
        uiState.update { it.copy(form = it.form.copy(address = trimmed, submitting = true, error = null)) }
        viewModelScope.launch {
            // Probes the trimmed address; on success the sign-in continues with the URL the probe
            // returns, not the typed text.
            runCatching { HttpUtils(0).probeServers(trimmed, ApiClient.defaultClient) }
                .onSuccess { connectToServer(ServerInfo(it.url, it.heartbeat.version, it.heartbeat.loginDisabled)) }
                .onFailure(::showError)
        }
    }

    fun resumeSignIn() {
        // Only checks the server again on IO; it does not read the launcher as refresh does.
        viewModelScope.launch(Dispatchers.IO) {
            checkServerConnection()
        }
    }
}
