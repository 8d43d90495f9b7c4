package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Adapter: androidx.compose.foundation.layout.Arrangement.Horizontal under the invented name
 * LayoutSpec (Arrangements.rowDefault, Row's default Arrangement.Start); it arranges through the
 * library arrangement.
 */
class LayoutSpec(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real
