package unnamed

/** What the type-on-your-phone form asks for: the server's address, or a username and password. */
enum class PairingMode {
    CODE,
    CREDENTIALS,
}
