package unnamed

/** Adapter: coil3.size.Dimension.Pixels under an invented name: a side of px pixels. */
data class PixelDimension(@JvmField val px: Int) : Dimension
