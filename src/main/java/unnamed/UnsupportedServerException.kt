package unnamed

/** The server's [version] is older than [ServerVersion.MINIMUM]. */
class UnsupportedServerException(@JvmField val version: ServerVersion) : ApiError(version.toString(), null)
