package unnamed

/**
 * Adapter: coil3.network.NetworkResponse under an invented name:
 * status code, request and response times, headers, body and the response it was read from.
 */
class ResponseSnapshot(
    @JvmField val code: Int,
    @JvmField val requestMillis: Long,
    @JvmField val responseMillis: Long,
    @JvmField val headers: HeaderMap,
    @JvmField val body: SourceBody?,
    @JvmField val delegate: Any?,
)
