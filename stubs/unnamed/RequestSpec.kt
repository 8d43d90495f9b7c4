package unnamed

/**
 * Adapter: coil3.network.NetworkRequest under an invented name:
 * url, method and headers of an image request.
 */
class RequestSpec(@JvmField val url: String, @JvmField val method: String, @JvmField val headers: HeaderMap)
