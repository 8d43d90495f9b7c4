package unnamed

/** Why the signed-in server can't be used: the sign-in was refused, or the server didn't answer. */
enum class ConnectionStatus {
    SIGNED_OUT,
    UNREACHABLE,
}
