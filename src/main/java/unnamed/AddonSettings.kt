package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The download settings in the add-on's preferences (AppContainer.prefs), under the worker's
 * names. romRoots and averageSpeed read the preferences on every use, so an edit is seen at once.
 */
class AddonSettings(private val container: AppContainer) {
    @JvmField
    val prefs: SharedPreferences = container.prefs

    /** While on, downloads wait for an unmetered network. */
    val downloadOnWifiOnly = MutableStateFlow(prefs.getBoolean("wifi_only", false))

    /** While on, downloads stop when the launcher reports a game playing. */
    val pauseWhilePlaying = MutableStateFlow(prefs.getBoolean("pause_while_playing", true))

    /** The enabled download folders (tree URIs): "rom_roots", else the older single "rom_root". */
    val romRoots: Set<String>
        get() = container.folderUris().toSet()

    var averageSpeed: Long?
        get() = container.averageSpeed
        set(value) {
            container.averageSpeed = value
        }

    companion object {
        @JvmStatic
        fun get(context: Context): AddonSettings = AppContainer.get(context).settings
    }
}
