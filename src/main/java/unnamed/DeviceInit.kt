package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The start of a device (phone-code) sign-in. [url] is the server-relative page with the user code
 * in its query, e.g. "/pair/device?user_code=ABCD1234"; [deviceCode] is polled for the token.
 */
@Serializable
class DeviceInit(
    @SerialName("device_code") @JvmField val deviceCode: String,
    @SerialName("verification_path_complete") @JvmField val url: String,
    @SerialName("expires_in") @JvmField val lifetimeSeconds: Int,
    @SerialName("interval") @JvmField val pollIntervalSeconds: Int,
)
