package unnamed

import android.net.Uri

/** The launcher's settings table: one row per setting, column 0 the key and column 1 the value. */
object LauncherSettingsContract {
    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://com.zenvevio.launcher.library/settings")
}
