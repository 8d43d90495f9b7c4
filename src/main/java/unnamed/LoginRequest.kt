package unnamed

/** A username-and-password sign-in, turned into a client token for the server it is sent to. */
class LoginRequest(@JvmField val username: String, @JvmField val password: String) {

    /** Logs in to [server] and mints a client token named after this device. */
    suspend fun user(server: ServerInfo): UserInfo {
        val token = ApiClient(server.address, null)
            .loginAndCreateToken(username, password, AppContainer.platformName(), DeviceScopes.requested)
        return UserInfo(token.rawToken)
    }
}
