package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The server's `api/heartbeat` answer; only its version is read, from `SYSTEM.VERSION`. */
@Serializable
class HeartbeatResponse(@SerialName("SYSTEM") private val system: SystemInfo? = null) {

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
