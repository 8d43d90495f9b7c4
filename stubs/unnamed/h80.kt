package unnamed

/** Adapter: kotlin.time.DurationUnit under its shrunk name. */
typealias h80 = kotlin.time.DurationUnit
