package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Adapter: functions R8 gathered into one holder, under an invented name: settingsFromMap is the
 * app's own (DownloadUiKt.settingsFromMap), gestureModifier foundation's pointerInput(block).
 */
object CommonHelpers {
    @JvmStatic
    fun gestureModifier(block: SceneGestureBlock): Modifier = Modifier.pointerInput(block.model, block)

    /** The launcher's settings table, one key per row: romm_url, romm_token, romm_remote_url… */
    @JvmStatic
    fun settingsFromMap(map: Map<String, String?>): ServiceSettings = ServiceSettings(
        map["screenscraper_user"], map["screenscraper_password"], map["igdb_client_id"],
        map["igdb_client_secret"], map["steamgriddb_key"], map["romm_url"], map["romm_token"],
        map["romm_user"], map["romm_device_name"], map["romm_device_id"], map["romm_remote_url"],
    )
}
