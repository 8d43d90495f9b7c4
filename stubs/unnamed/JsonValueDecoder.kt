package unnamed

import kotlinx.serialization.json.JsonDecoder

/** Adapter: kotlinx.serialization.json.JsonDecoder under an invented name. */
typealias JsonValueDecoder = JsonDecoder
