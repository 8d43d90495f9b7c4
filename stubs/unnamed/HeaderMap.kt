package unnamed

/**
 * Adapter: coil3.network.NetworkHeaders under an invented name (coil is not on the class path):
 * header values by lower-cased name, in arrival order.
 */
class HeaderMap(@JvmField val byName: Map<String, List<String>>)
