package unnamed

/** Adapter: coil3.size.Dimension.Undefined under an invented name: a side with no bound. */
object UndefinedDimension : Dimension
