package unnamed

/** Adapter: coil3.size.Dimension (one side of a size: pixels or undefined) under the same name. */
interface Dimension
