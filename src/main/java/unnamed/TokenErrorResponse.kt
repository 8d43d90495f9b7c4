package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A refused device-token poll: [error] is "authorization_pending", "slow_down", "expired_token" or
 * "access_denied", which the server sends as the error body's detail.
 */
@Serializable
class TokenErrorResponse(@SerialName("detail") @JvmField val error: String? = null)
