package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The add-on's own settings, one instance per process. */
class AppContainer private constructor(context: Context) {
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
    }
}
