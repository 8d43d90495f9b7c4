package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The download settings, kept in the add-on's preferences (AppContainer.prefs). romRoots and
 * averageSpeed read the preferences on every use, so an edit is seen at once.
 */
class AddonSettings(@JvmField val prefs: SharedPreferences) {
    /** While on, downloads wait for an unmetered network. */
    val downloadOnWifiOnly = MutableStateFlow(prefs.getBoolean("wifi_only", false))

    /** While on, downloads stop when the launcher reports a game playing. */
    val pauseWhilePlaying = MutableStateFlow(prefs.getBoolean("pause_while_playing", true))

    /** The enabled download folders (tree URIs): "rom_roots", else the older single "rom_root". */
    val romRoots: Set<String>
        get() = prefs.getStringSet("rom_roots", null) ?: setOfNotNull(prefs.getString("rom_root", null))

    /** The measured download speed in bytes per second; null until a download measured it. */
    var averageSpeed: Long?
        get() = if (prefs.contains("average_speed")) prefs.getLong("average_speed", 0L) else null
        set(value) = prefs.edit {
            if (value == null) remove("average_speed") else putLong("average_speed", value)
        }

    companion object {
        @JvmStatic
        fun get(context: Context): AddonSettings = AppContainer.get(context).settings
    }
}
