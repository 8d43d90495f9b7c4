package unnamed

import android.content.Context
import android.net.Uri
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * What the worker reads from the launcher's library provider (content://com.zenvevio.launcher.library/…):
 * the server sign-in kept in its settings table, its systems and its download rules. A launcher that
 * doesn't answer gives nothing: no client, no systems, the default rules.
 */
object LauncherBridge {
    @JvmStatic
    fun providerUri(table: String): Uri = Uri.parse("content://com.zenvevio.launcher.library/$table")

    /**
     * A client for the server the launcher's settings name (romm_url, romm_token and the alternate
     * host romm_remote_url), or null while signed out: no parseable address or a blank token. A
     * malformed alternate host is dropped.
     */
    @JvmStatic
    fun apiClient(context: Context): RommApi? {
        val settings = runCatching {
            context.contentResolver.query(providerUri("settings"), null, null, null, null)?.use { cursor ->
                val rows = HashMap<String, String?>()
                while (cursor.moveToNext()) {
                    rows[cursor.getString(0)] = cursor.getString(1)
                }
                rows
            }
        }.getOrNull() ?: return null
        val baseUrl: HttpUrl = settings["romm_url"]?.toHttpUrlOrNull() ?: return null
        val token = settings["romm_token"]?.takeIf { it.isNotBlank() } ?: return null
        return RommApi(baseUrl, token, alternateUrl = settings["romm_remote_url"]?.toHttpUrlOrNull())
    }

    /** The launcher's systems; a missing column or a null id, name or folder gives none at all. */
    @JvmStatic
    fun systems(context: Context): List<LauncherSystem> = runCatching {
        context.contentResolver.query(providerUri("systems"), null, null, null, null)?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow("system_id")
            val name = cursor.getColumnIndexOrThrow("name")
            val folder = cursor.getColumnIndexOrThrow("folder")
            val slug = cursor.getColumnIndexOrThrow("romm_slug")
            val existing = cursor.getColumnIndexOrThrow("existing_folder")
            buildList {
                while (cursor.moveToNext()) {
                    add(
                        LauncherSystem(
                            cursor.getString(id)!!, cursor.getString(name)!!, cursor.getString(folder)!!,
                            cursor.getString(slug), cursor.getString(existing),
                        )
                    )
                }
            }
        }
    }.getOrNull() ?: emptyList()

    /**
     * The launcher's download rules. With no provider, no row or a read failure, every system
     * downloads to the automatic choice and 200 MiB (209715200 bytes) stay free.
     */
    @JvmStatic
    fun downloadSettings(context: Context): DownloadSettings = runCatching {
        context.contentResolver.query(providerUri("download_rules"), null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            DownloadSettings(
                DownloadSettings.target(cursor.getString(cursor.getColumnIndexOrThrow("download_default"))),
                DownloadSettings.parseSystemTargets(cursor.getString(cursor.getColumnIndexOrThrow("download_by_system"))),
                cursor.getLong(cursor.getColumnIndexOrThrow("keep_free_bytes")),
            )
        }
    }.getOrNull() ?: DownloadSettings(null, emptyMap(), 209715200L)
}
