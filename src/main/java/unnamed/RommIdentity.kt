package unnamed

import android.content.Context
import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** What the launcher shares with the add-on: the server account, its systems and its storage rules. */
object RommIdentity {
    private fun launcherUri(table: String): Uri = Uri.parse("content://com.zenvevio.launcher.library/$table")

    /** The launcher's settings, or null when it doesn't answer. A repeated key keeps its last value. */
    @JvmStatic
    fun sharedSettings(context: Context): ServiceSettings? = try {
        context.contentResolver.query(LauncherSettingsContract.CONTENT_URI, null, null, null, null)?.use { cursor ->
            val map = LinkedHashMap<String, String?>()
            while (cursor.moveToNext()) {
                map[cursor.getString(0)] = cursor.getString(1)
            }
            ServiceSettings(
                    map["screenscraper_user"], map["screenscraper_password"], map["igdb_client_id"],
                    map["igdb_client_secret"], map["steamgriddb_key"], map["romm_url"], map["romm_token"],
                    map["romm_user"], map["romm_device_name"], map["romm_device_id"], map["romm_remote_url"],
            )
        }
    } catch (e: Throwable) {
        null
    }

    /**
     * A client for the signed-in server, or null without a parseable address and a non-blank token.
     * A malformed alternate address only drops the alternate.
     */
    @JvmStatic
    fun client(context: Context): ApiClient? {
        val settings = sharedSettings(context) ?: return null
        val base = settings.serverUrl?.toHttpUrlOrNull() ?: return null
        val token = settings.apiToken?.takeUnless { it.isBlank() } ?: return null
        return ApiClient(base, token, alternateUrl = settings.remoteUrl?.toHttpUrlOrNull())
    }

    /** The launcher's systems; any failure (no provider, a missing column or value) gives none. */
    @JvmStatic
    fun linkedSystems(context: Context): List<LinkedSystem> = try {
        context.contentResolver.query(launcherUri("systems"), null, null, null, null)?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow("system_id")
            val name = cursor.getColumnIndexOrThrow("name")
            val folder = cursor.getColumnIndexOrThrow("folder")
            val romm = cursor.getColumnIndexOrThrow("romm_slug")
            val existing = cursor.getColumnIndexOrThrow("existing_folder")
            buildList {
                while (cursor.moveToNext()) {
                    add(LinkedSystem(cursor.getString(id)!!, cursor.getString(name)!!, cursor.getString(folder)!!,
                            cursor.getString(romm), cursor.getString(existing)))
                }
            }
        } ?: emptyList()
    } catch (e: Throwable) {
        emptyList()
    }

    /** The launcher's storage rules; without them 200 MiB are kept free. */
    @JvmStatic
    fun storagePrefs(context: Context): StorageRules = try {
        context.contentResolver.query(launcherUri("download_rules"), null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) StorageRules(cursor.getLong(cursor.getColumnIndexOrThrow("keep_free_bytes"))) else null
        }
    } catch (e: Throwable) {
        null
    } ?: StorageRules(209715200L)

    /** The bytes to leave free on each download volume. */
    class StorageRules(@JvmField val reserveBytes: Long)
}
