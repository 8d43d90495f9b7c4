package unnamed

import android.content.Context
import android.net.Uri

/**
 * What the worker reads from the launcher's library provider (content://com.zenvevio.launcher.library/…):
 * RommIdentity under the worker's names, and the download rules in full (where games go as well as
 * the bytes kept free). A launcher that doesn't answer gives no client, no systems, the default rules.
 */
object LauncherBridge {
    @JvmStatic
    fun providerUri(table: String): Uri = Uri.parse("content://com.zenvevio.launcher.library/$table")

    /** A client for the signed-in server, or null while signed out (RommIdentity.client). */
    @JvmStatic
    fun apiClient(context: Context): RommApi? = RommIdentity.client(context)

    /** The launcher's systems (RommIdentity.linkedSystems). */
    @JvmStatic
    fun systems(context: Context): List<LauncherSystem> = RommIdentity.linkedSystems(context)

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
