package unnamed

/** The signed-in server as last checked: its [version] and, when it can't be used, why. */
data class ServerStatus(@JvmField val version: String?, @JvmField val connection: ConnectionStatus?)
