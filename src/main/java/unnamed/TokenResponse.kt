package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The token endpoints' answer (password grant and device sign-in); the refresh token is optional. */
@Serializable
class TokenResponse(
    @SerialName("access_token") @JvmField val accessToken: String? = null,
    @SerialName("refresh_token") @JvmField val refreshToken: String? = null,
)
