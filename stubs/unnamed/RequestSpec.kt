package unnamed

/**
 * Adapter: coil3.network.NetworkRequest under an invented name (coil is not on the class path):
 * url, method and headers of an image request.
 */
class RequestSpec(@JvmField val url: String, @JvmField val method: String, @JvmField val headers: HeaderMap)
