package unnamed

/** The credentials a sign-in ends with: the client [token] sent as the Bearer token. */
data class UserInfo(@JvmField val token: String)
