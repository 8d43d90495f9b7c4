package unnamed

/** Adapter: androidx.compose.foundation.MutatePriority under its shrunk name. */
typealias yd1 = androidx.compose.foundation.MutatePriority
