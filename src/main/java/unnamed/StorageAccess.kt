package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.content.edit

/** Folders the launcher hands over (FolderGrantReceiver): the add-on keeps them to download into. */
object StorageAccess {
    /**
     * Takes a persisted read and write grant on the tree and adds it to the enabled download
     * folders (AddonSettings.romRoots). A broadcast that carries no persistable grant leaves the
     * folders as they are and gives false.
     */
    @JvmStatic
    fun handleFolderGrant(context: Context, treeUri: Uri): Boolean {
        try {
            context.contentResolver.takePersistableUriPermission(
                treeUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            )
        } catch (e: SecurityException) {
            Log.w("RommDownload", "No persistable grant for $treeUri", e)
            return false
        }
        val settings = AddonSettings.get(context)
        settings.prefs.edit {
            putStringSet("rom_roots", settings.romRoots + treeUri.toString())
            remove("rom_root")
        }
        return true
    }
}
