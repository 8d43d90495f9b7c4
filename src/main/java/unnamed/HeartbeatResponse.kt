package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The server's `api/heartbeat` answer: its version from `SYSTEM.VERSION`, and `FEATURES.LOGIN.DISABLED`. */
@Serializable
class HeartbeatResponse(
    @SerialName("SYSTEM") private val system: SystemInfo? = null,
    @SerialName("FEATURES") private val features: JsonObject? = null,
) {
    /** True when the server turns username-and-password login off. */
    val loginDisabled: Boolean
        get() = (features?.get("LOGIN") as? JsonObject)?.get("DISABLED")?.jsonPrimitive?.booleanOrNull == true

    /** Null when the server gives no version in the usual three-number form. */
    val version: ServerVersion?
        get() = system?.version?.let { ServerVersion.parse(it) }

    /** The heartbeat's `SYSTEM` section. */
    @Serializable
    class SystemInfo(@SerialName("VERSION") val version: String? = null)

    companion object {
        @JvmStatic
        fun fromJson(text: String): HeartbeatResponse = ApiClient.json.decodeFromString(serializer(), text)
    }
}

typealias Heartbeat = HeartbeatResponse
