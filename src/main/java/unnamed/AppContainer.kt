package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The add-on's shared objects. The sign-in lives in the launcher's settings table (romm_url,
 * romm_token, romm_user, romm_device_name, romm_device_id; romm_remote_url is the alternate host),
 * so the launcher and the add-on use one account.
 */
class AppContainer private constructor(private val app: Application) {

    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("romm", Context.MODE_PRIVATE)

    /** The download settings the main screen shows: Wi-Fi only and pause while playing. */
    @JvmField
    val serverConfig: StateFlow<Boolean> = MutableStateFlow(false)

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

    /** Reads the sign-in from the launcher's settings table again. */
    fun reloadAccount(context: Context) {
        val settings = HashMap<String, String?>()
        runCatching {
            context.contentResolver.query(LauncherSettingsContract.CONTENT_URI, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) settings[cursor.getString(0)] = cursor.getString(1)
            }
        }
        val url = settings["romm_url"]?.toHttpUrlOrNull()
        val token = settings["romm_token"]?.takeIf { it.isNotBlank() }
        account = if (url != null && token != null) {
            ApiClient(url, token, alternateUrl = settings["romm_remote_url"]?.toHttpUrlOrNull())
        } else {
            null
        }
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
        @Volatile
        private var instance: AppContainer? = null

        @JvmStatic
        fun getInstance(context: Context): AppContainer =
            instance ?: synchronized(this) {
                instance ?: AppContainer(context.applicationContext as Application).also { instance = it }
            }

        /** This device's name as the server shows it, e.g. "Retroid Pocket 5". */
        @JvmStatic
        fun platformName(): String {
            val maker = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercase() }
            val model = Build.MODEL.orEmpty()
            return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
        }
    }
}
