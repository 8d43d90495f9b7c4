package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The add-on's shared state, one per process, made on first use from the application context:
 * its preferences and the download settings kept in them.
 */
class AppContainer private constructor(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("romm", Context.MODE_PRIVATE)

    @JvmField
    val settings = AddonSettings(prefs)

    /** The download folders the user enabled (tree URIs); see AddonSettings.romRoots. */
    fun folderUris(): Set<String> = settings.romRoots

    /** The speed the budget step shows its download time with: the measured download speed. */
    fun budgetOverride(): Long? = settings.averageSpeed

    fun currentSettings(): Long? = settings.averageSpeed

    companion object {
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
