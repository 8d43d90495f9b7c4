package unnamed

import kotlinx.serialization.Serializable

/** An error answer's body, `{"detail": "…"}`. */
@Serializable
class ErrorBody(@JvmField val detail: String? = null)
