package unnamed

/** Adapter: androidx.compose.ui.unit.IntRect under an invented name. */
typealias IntBounds = androidx.compose.ui.unit.IntRect
