package unnamed

/** Adapter: kotlinx.coroutines.channels.BufferOverflow under its shrunk name. */
typealias yh = kotlinx.coroutines.channels.BufferOverflow
