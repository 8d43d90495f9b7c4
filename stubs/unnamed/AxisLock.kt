package unnamed

/**
 * Adapter: an unidentified foundation gesture setting that locks a drag to one axis; mode 1 keeps x,
 * mode 2 keeps y, anything else keeps both (see ContentHelpers.getAxisOffset).
 */
class AxisLock(@JvmField val mode: Int)
