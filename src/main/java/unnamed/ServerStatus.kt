package unnamed

/**
 * The signed-in server as last checked: its [version] and, when it can't be used, why; [server] and
 * [user] are the sign-in the launcher keeps. HOME calls it the session and its connection its state.
 */
data class ServerStatus(
    @JvmField val version: String?,
    @JvmField val connection: ConnectionStatus?,
    @JvmField val server: String? = null,
    @JvmField val user: String? = null,
) {
    @JvmField val state: ConnectionStatus? = connection
}
