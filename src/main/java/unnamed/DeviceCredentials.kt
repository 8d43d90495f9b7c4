package unnamed

/** The tokens an approved phone-code sign-in gives the device named [deviceName]. */
class DeviceCredentials(
    @JvmField val accessToken: String?,
    @JvmField val deviceName: String,
    @JvmField val refreshToken: String?,
)
