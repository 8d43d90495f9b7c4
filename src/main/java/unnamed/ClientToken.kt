package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A client token as minted or exchanged; [rawToken] is its secret, sent as the Bearer token. */
@Serializable
class ClientToken(@SerialName("raw_token") @JvmField val rawToken: String)
