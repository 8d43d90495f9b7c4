package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The add-on's shared objects, one instance per process: its own settings, and the sign-in, which
 * lives in the launcher's settings table (romm_url, romm_token, romm_user, romm_device_name,
 * romm_device_id; romm_remote_url is the alternate host), so the launcher and the add-on use one
 * account.
 */
class AppContainer private constructor(context: Context) {
    private val app = context.applicationContext as Application

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("addon_settings", Context.MODE_PRIVATE)

    /** The download settings the queue and the worker read (AddonSettings). */
    val settings = AddonSettings(this)

    /** The download folders (document tree URIs) the user chose. */
    fun folderUris(): List<String> =
            prefs.getStringSet("rom_roots", null)?.toList()
                    ?: listOfNotNull(prefs.getString("rom_root", null))

    /** The measured download speed in bytes per second, null before the first download of 1 MiB. */
    var averageSpeed: Long?
        get() = if (prefs.contains("average_speed")) prefs.getLong("average_speed", 0L) else null
        set(value) {
            prefs.edit().apply { if (value == null) remove("average_speed") else putLong("average_speed", value) }.apply()
        }

    /** The speed the budget step shows its download time with. */
    fun budgetOverride(): Long? = averageSpeed

    fun currentSettings(): Long? = averageSpeed

    /** The flag the sign-in state copies as isLoading; nothing in the add-on sets it. */
    @JvmField
    val isLoading: StateFlow<Boolean> = MutableStateFlow(false)

    @JvmField
    val keepSignedIn: StateFlow<Boolean> = MutableStateFlow(false)

    @Volatile
    private var account: ApiClient? = null

    @Volatile
    private var accountLoaded = false

    /** A client for the signed-in server, or null when there is no usable sign-in. Reads the launcher once. */
    val api: ApiClient?
        get() {
            if (!accountLoaded) reloadAccount(app)
            return account
        }

    /** Reads the sign-in from the launcher's settings table again (ContentHelpers.loadServerConfig). */
    fun reloadAccount(context: Context) {
        account = ContentHelpers.loadServerConfig(context)
        accountLoaded = true
    }

    /**
     * Writes a sign-in to [server] into the launcher's settings table; a null [username] removes the
     * stored one. False when the launcher is missing or refuses a row.
     */
    fun saveCredentials(context: Context, server: ServerInfo, userInfo: UserInfo, username: String?): Boolean {
        val rows = linkedMapOf(
            "romm_url" to server.address.toString(),
            "romm_token" to userInfo.token,
            "romm_user" to username,
            "romm_device_name" to platformName(),
            "romm_device_id" to prefs.getString("device_id", null),
        )
        return runCatching {
            rows.all { (key, value) ->
                val values = ContentValues().apply {
                    put("key", key)
                    put("value", value)
                }
                context.contentResolver.insert(LauncherSettingsContract.CONTENT_URI, values) != null
            }
        }.getOrDefault(false)
    }

    companion object {
        /** The settings holder as Java reaches it: its forApp gives [get]. */
        @JvmField
        val preferences: PreferencesStore = PreferencesStore(0)

        @Volatile
        private var instance: AppContainer? = null

        @JvmStatic
        fun get(context: Context): AppContainer =
                instance ?: synchronized(this) {
                    instance ?: AppContainer(context.applicationContext).also { instance = it }
                }

        @JvmStatic
        fun getInstance(context: Context): AppContainer = get(context)

        @JvmStatic
        fun forApp(context: Context): AppContainer = get(context)

        /** This device's name as the server shows it, e.g. "Retroid Pocket 5". */
        @JvmStatic
        fun platformName(): String {
            val maker = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercase() }
            val model = Build.MODEL.orEmpty()
            return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
        }
    }
}
