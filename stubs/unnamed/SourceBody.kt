package unnamed

import okio.BufferedSource

/** Adapter: coil3.network.NetworkResponseBody over an okio source, under an invented name. */
class SourceBody(@JvmField val source: BufferedSource)
