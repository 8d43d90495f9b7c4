package unnamed

/**
 * The main screen's state: the back stack of [screens], the launcher's state against the add-on
 * ([clamshell]), the signed-in server's [serverStatus] (null when signed out), the sign-in [form],
 * the download list, the download settings and whether a download folder is granted. Java callers use the static [copy] with a mask whose set
 * bits keep the old value, e.g. mask 991 (every bit but bit 5) replaces only [form].
 */
data class SignInUiState(
    @JvmField val screens: List<Screen>,
    @JvmField val clamshell: ClamshellStatus?,
    @JvmField val isRefreshing: Boolean,
    @JvmField val serverStatus: ServerStatus?,
    @JvmField val rememberMe: Boolean,
    @JvmField val form: SignInForm,
    @JvmField val downloads: List<Any?>,
    @JvmField val isLoading: Boolean,
    @JvmField val keepSignedIn: Boolean,
    @JvmField val notice: String?,
    @JvmField val wifiOnly: Boolean = false,
    @JvmField val pauseWhilePlaying: Boolean = true,
    @JvmField val romFolderSet: Boolean = false,
) {
    /** HOME's name for the list. */
    fun downloads(): ArrayList<Any?> = ArrayList(downloads)

    /** HOME's name for [allPaused]. */
    fun isPaused(): Boolean = allPaused

    /** The queue as the downloads screen shows it (downloads holds DownloadRecords). */
    @Suppress("UNCHECKED_CAST")
    val items: List<DownloadRecord> get() = downloads as List<DownloadRecord>

    /** The rows still to finish: queued, downloading or paused. */
    val activeItems: List<DownloadRecord>
        get() = items.filter { it.state == DownloadState.QUEUED || it.state == DownloadState.DOWNLOADING || it.state == DownloadState.PAUSED }

    /** True when rows are still to finish and every one of them is paused. */
    val allPaused: Boolean get() = activeItems.isNotEmpty() && activeItems.all { it.state == DownloadState.PAUSED }

    companion object {
        @JvmStatic
        fun copy(
            state: SignInUiState,
            screens: List<Screen>?,
            clamshell: Any?,
            isRefreshing: Boolean,
            serverStatus: ServerStatus?,
            rememberMe: Boolean,
            form: SignInForm?,
            downloads: List<Any?>?,
            isLoading: Boolean,
            keepSignedIn: Boolean,
            notice: String?,
            mask: Int,
        ): SignInUiState = SignInUiState(
            if (mask and 1 != 0) state.screens else screens!!,
            if (mask and 2 != 0) state.clamshell else clamshell as ClamshellStatus?,
            if (mask and 4 != 0) state.isRefreshing else isRefreshing,
            if (mask and 8 != 0) state.serverStatus else serverStatus,
            if (mask and 16 != 0) state.rememberMe else rememberMe,
            if (mask and 32 != 0) state.form else form!!,
            if (mask and 64 != 0) state.downloads else downloads!!,
            if (mask and 128 != 0) state.isLoading else isLoading,
            if (mask and 256 != 0) state.keepSignedIn else keepSignedIn,
            if (mask and 512 != 0) state.notice else notice,
            state.wifiOnly,
            state.pauseWhilePlaying,
            state.romFolderSet,
        )
    }
}
