package unnamed

/**
 * Adapter: coil3.network.NetworkHeaders under an invented name:
 * header values by lower-cased name, in arrival order.
 */
class HeaderMap(@JvmField val byName: Map<String, List<String>>)
