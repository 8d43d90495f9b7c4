package unnamed

import android.content.Context

/**
 * What the launcher shares with the add-on, under the view model's names: the server account, its
 * systems and its storage rules, read by ContentHelpers.
 */
object RommIdentity {
    /** The launcher's settings, or null when it doesn't answer (ContentHelpers.queryConfig). */
    @JvmStatic
    fun sharedSettings(context: Context): ServiceSettings? = ContentHelpers.queryConfig(context)

    /** A client for the signed-in server, or null while signed out (ContentHelpers.loadServerConfig). */
    @JvmStatic
    fun client(context: Context): ApiClient? = ContentHelpers.loadServerConfig(context)

    /** The launcher's systems (ContentHelpers.loadSystems); any failure gives none. */
    @JvmStatic
    fun linkedSystems(context: Context): List<LinkedSystem> = ContentHelpers.loadSystems(context)

    /** The launcher's storage rules (ContentHelpers.loadDownloadRules); without them 200 MiB are kept free. */
    @JvmStatic
    fun storagePrefs(context: Context): StorageRules = StorageRules(ContentHelpers.loadDownloadRules(context).keepFreeBytes)

    /** The bytes to leave free on each download volume. */
    class StorageRules(@JvmField val reserveBytes: Long)
}
