package unnamed

import android.net.Uri

/** The launcher's settings table: key/value rows the add-on reads and writes (its sign-in among them). */
object LauncherSettingsContract {
    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://com.zenvevio.launcher.library/settings")
}
