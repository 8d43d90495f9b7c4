package unnamed

import androidx.compose.foundation.gestures.Orientation

/** Adapter: androidx.compose.foundation.gestures.Orientation under an invented name. */
typealias LayoutOrientation = Orientation
