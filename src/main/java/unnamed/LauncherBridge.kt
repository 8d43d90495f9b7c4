package unnamed

import android.content.Context
import android.net.Uri

/**
 * What the worker reads from the launcher's library provider (content://com.zenvevio.launcher.library/…):
 * RommIdentity and ContentHelpers under the worker's names. A launcher that doesn't answer gives no
 * client, no systems, the default rules.
 */
object LauncherBridge {
    /** A table of the launcher's library provider (ContentHelpers.buildLauncherUri). */
    @JvmStatic
    fun providerUri(table: String): Uri = ContentHelpers.buildLauncherUri(table)

    /** A client for the signed-in server, or null while signed out (RommIdentity.client). */
    @JvmStatic
    fun apiClient(context: Context): RommApi? = RommIdentity.client(context)

    /** The launcher's systems (RommIdentity.linkedSystems). */
    @JvmStatic
    fun systems(context: Context): List<LauncherSystem> = RommIdentity.linkedSystems(context)

    /** The launcher's download rules (ContentHelpers.loadDownloadRules). */
    @JvmStatic
    fun downloadSettings(context: Context): DownloadSettings = ContentHelpers.loadDownloadRules(context)
}
