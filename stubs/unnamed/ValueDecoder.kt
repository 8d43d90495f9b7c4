package unnamed

import kotlinx.serialization.encoding.Decoder

/** Adapter: kotlinx.serialization.encoding.Decoder under an invented name. */
typealias ValueDecoder = Decoder
