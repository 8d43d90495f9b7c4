package unnamed

import androidx.compose.ui.BiasAlignment

/** Adapter: androidx.compose.ui.BiasAlignment.Horizontal under an invented name (Start is -1, End 1). */
typealias AlignmentBias = BiasAlignment.Horizontal
