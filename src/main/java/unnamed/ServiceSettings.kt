package unnamed

/**
 * The launcher's shared settings (its settings table): scraper and IGDB keys and the ROM server
 * account. The profile is the server account: its address identifies it and the user names it.
 */
data class ServiceSettings(
    @JvmField val screenscraperUser: String?,
    @JvmField val screenscraperPassword: String?,
    @JvmField val igdbClientId: String?,
    @JvmField val igdbClientSecret: String?,
    @JvmField val steamgriddbKey: String?,
    @JvmField val serverUrl: String?,
    @JvmField val apiToken: String?,
    @JvmField val user: String?,
    @JvmField val deviceName: String?,
    @JvmField val deviceId: String?,
    @JvmField val remoteUrl: String?,
) {
    val profileId: String? get() = serverUrl

    val profileName: String? get() = user
}
